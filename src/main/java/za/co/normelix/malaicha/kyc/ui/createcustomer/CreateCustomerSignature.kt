/*
 * Runs the signature step of customer creation and then tracks the image upload that follows it.
 * The user draws on a SignatureView, and submit captures it as a bitmap and passes it to the
 * activity-scoped CreateCustomerViewModel to save. When signatureSaved emits true, createCustomer
 * runs; a Success with code 200 then starts UploadImageService with the returned hgId. The
 * service's progress broadcasts arrive through connectivityReceiver, which lives from onCreate to
 * onDestroy. Each broadcast updates the upload overlay, and the final code either navigates to the
 * success screen or restarts at SplashActivity. isUploadInProgress is shared by the receiver,
 * startService and onResume.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.binding.AbstractScrollBinding
import za.co.normelix.malaicha.db.model.response.UploadCustomerInfoResponse
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.errors.GatewayTimeoutException
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.newsplash.SplashActivity
import za.co.normelix.malaicha.service.UploadImageService
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.SignatureView
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

/**
 * Implements SignatureListener so that stroke and clear events from the drawing pad switch
 * scrolling on or off and enable or disable the submit button.
 */
class CreateCustomerSignature : Fragment(),SignatureView.SignatureListener {
    private lateinit var binding: AbstractScrollBinding
    private var createCustomerViewModel: CreateCustomerViewModel? = null
    private var mSignature: SignatureView? = null
    /**
     * Set true by startService and by progress code 1, and set false by codes 200 and 9996.
     * onResume reads it to decide whether to leave for login.
     */
    private var isUploadInProgress = false
    private lateinit var prefs: MalaichaPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as CreateCustomerActivity).setSteps(6)
        // Registered in onCreate rather than onCreateView, so broadcasts are received for the
        // fragment's whole life, matching the unregister in onDestroy.
        registerNetworkReceiver()

        AnalyticsHelper.getInstance().sendEvent("Self kyc", "KYC step", "KYC STEP SIGN")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_signature,container,false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the activity context, the same one registerNetworkReceiver registered with.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
    // Receives upload progress broadcasts from UploadImageService
    val connectivityReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra falls back to 9, which matches no branch, so only showImageUpload
            // runs.
            when (intent.getIntExtra("image_code",9)) {
                1 -> {
                    val total_image = intent.getIntExtra("total_image",0)
                    val pending_image = intent.getIntExtra("pending_image",0)
                    isUploadInProgress = true;
                    binding.toolbar.rippleBackground.startRippleAnimation()
                    // For example, pending_image 2 and total_image 5 display "Uploading Images 2
                    // of 5".
                    binding.toolbar.loadingText.text = "Uploading Images "+pending_image+" of "+total_image
                }
                200 -> {
                    isUploadInProgress = false;
                    binding.toolbar.rippleBackground.stopRippleAnimation()
                    val mobile = createCustomerViewModel?.signUpModel?.cellPhoneNumber
                    // Saves the number entered in the shared sign-up model as msisdn and clears
                    // the stored customer PIN before showing the success screen.
                    prefs.msisdn = mobile
                    prefs.clearCustomerPin()
                    findNavController().navigate(R.id.action_createCustomerSignature_to_createCustomeKycSuccess)
                }
                9996 ->{
                    isUploadInProgress = false;
                    binding.toolbar.rippleBackground.stopRippleAnimation()
                    Toast.makeText(context, "Failed to upload image, Please try later", Toast.LENGTH_SHORT).show()
                    moveToSplashActivity()
                }
            }
            // Runs after every broadcast, matched or not, so the overlay becomes visible as soon
            // as any progress broadcast arrives.
            showImageUpload()
        }
    }
    private fun moveToLoginActivity()
    {
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK empties the back stack, making the new activity the
        // task root; finish() then closes the current activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun moveToSplashActivity() {
        val intent = Intent(activity, SplashActivity::class.java)
        // Passes false under SHOULD_SHOW_PRELOGIN to the splash screen after a failed upload.
        intent.putExtra("SHOULD_SHOW_PRELOGIN",false)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen with the overlay already visible and no upload running sends
        // the user to login instead of leaving them on a finished overlay.
        if(!isUploadInProgress){
            if (requireView().findViewById<View>(R.id.image_upload_progress_dialog).visibility == View.VISIBLE) {
                moveToLoginActivity()
            }
        }
    }


    override fun onStroke() {
        // Scrolling is blocked during a stroke so finger movement draws instead of scrolling. Any
        // stroke enables the submit button.
        binding.scrollView.setScrollingEnabled(false)
        binding.btnSecondary.isEnabled = true
    }

    override fun onStrokeEnd() {
        binding.scrollView.setScrollingEnabled(true)
    }

    override fun onClear() {
        // After clearing, submit stays disabled until the next stroke.
        binding.btnSecondary.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        prefs = MalaichaPreferences(view.context)

        // Scoped to the activity, so every fragment of CreateCustomerActivity shares this instance
        // and its signUpModel.
        createCustomerViewModel = ViewModelProvider(requireActivity()).get(CreateCustomerViewModel::class.java)
        mSignature = SignatureView(requireActivity(),this)
        mSignature!!.setBackgroundColor(Color.WHITE)
        // The pad fills relativeLayout, and submit captures that same layout as the bitmap.
        binding.relativeLayout.addView(mSignature,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        binding.scrollView.setScrollingEnabled(true)

        binding.btnPrimary.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mSignature!!.clear()
            }

        })

        binding.btnSecondary.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                submit()
            }
        })
        observerResponse()
    }

    private fun observerResponse() {
        // Saving is the first link of the chain. Only a true result calls createCustomer; false
        // just shows a toast.
        createCustomerViewModel!!.signatureSaved.observe(viewLifecycleOwner,Observer{
            if(it){
                createCustomerViewModel!!.createCustomer()
            }else{
                Toast.makeText(requireContext(),"Failed to store signature,Try later",Toast.LENGTH_SHORT).show();
            }
        })

        createCustomerViewModel!!.regularCustomerResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResourceState.Success<*> -> {
                    // A Success with any code other than 200 is ignored without feedback.
                    if (it.code == 200) {
                        showSuccess(it)
                    }
                }
                is ResourceState.Error -> {
                    showError(it)
                }
                else -> {
                    //Do nothing
                }
            }
        })

        // Drives the activity's progress dialog. submit also shows the dialog directly, so it
        // appears before the ViewModel reports loading.
        createCustomerViewModel!!.loading.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it) {
                (activity as BaseActivity?)!!.showProgressDialog(resources.getString(R.string.txt_please_wait))
            } else {
                (activity as BaseActivity?)!!.dismissProgressDialog()
            }
        })
    }

    private fun showError(it: ResourceState.Error) {
        // Only a GatewayTimeoutException shows the server's detail text. Every other error gets
        // the generic message and an "Unknown" analytics label.
        if (it.exception is GatewayTimeoutException) {
            (activity as CreateCustomerActivity).showErrorDialogWithoutMaterialTheme("Error occurred while registering customer: ${it.parsedErrorBody!!.resolveResponseDetail()}", true, null)
            try {
                // Wrapped in try because parsedErrorBody!! or resolving the code can throw; a
                // failure here skips only the analytics event.
                AnalyticsHelper.getInstance().sendEvent("Self kyc","KYC Failed",it.parsedErrorBody!!.resolveResponseCode().toString())
            }catch (e:Exception) { }
        } else {
            (activity as CreateCustomerActivity).showErrorDialogWithoutMaterialTheme(getString(R.string.something_went_wrong_plz_try_later), true, null)
            AnalyticsHelper.getInstance().sendEvent("Self kyc","KYC Failed","Unknown")
        }
    }

    private fun showSuccess(it: ResourceState.Success<*>) {
        // Casts the data to UploadCustomerInfoResponse; the hgId it holds identifies the customer
        // to the upload service.
        val hgId = (it.data as UploadCustomerInfoResponse).hgId
        AnalyticsHelper.getInstance().sendEvent("Self kyc","KYC Success",null)
        startService(hgId)
    }

    private fun submit(){
        (activity as BaseActivity?)!!.showProgressDialog(resources.getString(R.string.txt_please_wait))
        // captureBitmap can return null. In that case the dialog is dismissed and nothing is
        // saved, so the chain never starts.
        val signatureBitmap = mSignature!!.captureBitmap(binding.relativeLayout);
        if(signatureBitmap!=null){
            createCustomerViewModel!!.saveSignature(signatureBitmap,binding.relativeLayout);
        }else{
            (activity as BaseActivity?)!!.dismissProgressDialog()
        }
    }

    fun registerNetworkReceiver(){
        try {
            val filter = IntentFilter()
            filter.addAction("broadCastImage_upload_progress")
            // From API 33 a receiver flag is required; RECEIVER_NOT_EXPORTED limits delivery to
            // broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                requireActivity().registerReceiver(connectivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(connectivityReceiver, filter)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun showImageUpload(){
        (activity as CreateCustomerActivity).hideShowTopbar(false)
        (activity as CreateCustomerActivity).supportActionBar?.hide()
        // The overlay is looked up by id in the fragment's view, so this needs the view to exist.
        requireView().findViewById<View>(R.id.image_upload_progress_dialog).visibility = View.VISIBLE
    }

    fun startService(hgId: String) {
        // Set before the service starts, so an onResume occurring in between does not redirect to
        // login.
        isUploadInProgress = true
        val serviceIntent = Intent(requireActivity(), UploadImageService::class.java)
        serviceIntent.putExtra("isGeneralService",false)
        serviceIntent.putExtra("HG_ID",hgId)
        // From API 26 the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().startForegroundService(serviceIntent)
        } else {
            requireActivity().startService(serviceIntent)
        }
        (activity as CreateCustomerActivity).resetBackButton(true)
    }


}
