/*
 * Collects a cellphone number and asks PinResetViewModel.resetPin for a call-back, moving to the
 * thanks screen when the response code is 200. A text watcher keeps isCellphoneNumberValid and the
 * button state in step. The button click decides, by Android version and telephony support,
 * whether to store the IMEI and send at once or to go through CallPhonePermissionDialogFragment,
 * whose onPermissionGranted callback resumes the request. callMeBackApi shows the progress
 * overlay, starts the request and then observes the response, error and status LiveData, each of
 * which hides the overlay.
 */
package za.co.normelix.malaicha.kyc.ui.precreatecustomer

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import com.wang.avi.AVLoadingIndicatorView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.resetPin.RequestPinResetResponse
import za.co.normelix.malaicha.kyc.viewmodel.PinResetViewModel
import za.co.normelix.malaicha.utilities.CallPhonePermissionDialogFragment
import za.co.normelix.malaicha.utilities.PermissionUtils
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class CallMeBackRequestFragment : Fragment(),
    CallPhonePermissionDialogFragment.Listener {
    private lateinit var requestCallBackViewModel: PinResetViewModel
    /**
     * Only the text watcher writes this. The click handler sends nothing while it is false.
     */
    private var isCellphoneNumberValid = false
    /**
     * Created in onViewCreated and null before that, so any prefs?. call made earlier does nothing
     * and getImei yields null.
     */
    private var prefs : MalaichaPreferences? = null


    private fun callMeBackApi(view: View) {
        showProgress()
        // The event label names the field only, not the typed number.
        AnalyticsHelper.getInstance().sendEvent(
            "Self kyc",
            "Call Me Request Initiated",
            "Mobile Number"
        )
        val cellNo =
            requireView().findViewById<EditText>(R.id.editTextCellphoneNumber).text.toString()
        // Every caller runs prefs.storeImei() just before this method, so the IMEI read here has
        // been stored first. The number is sent exactly as typed.
        requestCallBackViewModel.resetPin(cellNo,prefs?.getImei(),
            "236")
        // The observers are attached after the request starts. LiveData hands a newly attached
        // observer its latest value, so a result posted before this point is still delivered.
        requestCallBackViewModel.pinResetResponse
            .observe(viewLifecycleOwner,
                Observer<RequestPinResetResponse> { pinResetResponse ->
                    hideProgress()
                    requestCallBackViewModel.pinResetResponse
                        .removeObservers(this@CallMeBackRequestFragment)
                    // Only code 200 moves on. Any other code just hides the overlay and leaves the
                    // form open with no message.
                    if (pinResetResponse.getCode() == 200) {
                        AnalyticsHelper.getInstance().sendEvent(
                            "Self kyc",
                            "Call Me Request Initiated",
                            "Call Me Request Success"
                        )

                        // Navigates through the view passed in, which must sit inside the NavHost
                        // for findNavController to succeed.
                        view.findNavController().navigate(R.id.toThanksForRequestingFragment)
                    }

                })
        requestCallBackViewModel.apiError
            .observe(viewLifecycleOwner,
                Observer<APIErrorResponse> { apiErrorResponse ->
                    hideProgress()
                    requestCallBackViewModel.apiError
                        .removeObservers(this@CallMeBackRequestFragment)
                    AppUtils.showWarningBottomSheet(
                        activity,
                        getString(R.string.txt_error_dialog_title),
                        apiErrorResponse.getErrorMessage(),
                        true,
                        null
                    )
                    AnalyticsHelper.getInstance().sendEvent(
                        "Self kyc",
                        "Call Me Request Initiated",
                        "Call Me Request Failed"
                    )

                })

        // status carries network failures. Unlike apiError, it shows the message but sends no
        // analytics event.
        requestCallBackViewModel.status
            .observe(viewLifecycleOwner,
                Observer<StatusMessage> { networkError ->
                    hideProgress()
                    requestCallBackViewModel.status
                        .removeObservers(this@CallMeBackRequestFragment)
                    AppUtils.showWarningBottomSheet(
                        activity,
                        getString(R.string.txt_error_dialog_title),
                        networkError.getMessage(),
                        true,
                        null
                    )
                })
    }

    /**
     * Both helpers use view?., so they do nothing when the fragment currently has no view.
     */
    private fun hideProgress() {
        view?.findViewById<View>(R.id.shadow)?.visibility =
            View.GONE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility =
            View.GONE
    }

    private fun showProgress() {
        view?.findViewById<View>(R.id.shadow)?.visibility =
            View.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility =
            View.VISIBLE
    }

    private val cellphoneNumberTextWatcher: TextWatcher = object :
        TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // A number is valid when it has at least 10 characters and starts with 0. For example,
            // "0123456789" passes, while "123456789" (too short) and "1123456789" (wrong first
            // digit) fail. No upper length is checked here.
            if (editable.length < 10 || editable.length == 0 || !editable.startsWith("0")) {
                isCellphoneNumberValid = false
                view?.findViewById<TextView>(R.id.textViewCellphoneError)?.visibility =
                    View.VISIBLE
                view?.findViewById<MaterialButton>(R.id.btnVerifyCellphoneNumber)?.isEnabled =
                    false
                requireView().findViewById<MaterialButton>(R.id.btnVerifyCellphoneNumber).isEnabled =
                    false
            } else {
                view?.findViewById<TextView>(R.id.textViewCellphoneError)?.visibility =
                    View.GONE
                isCellphoneNumberValid = true
                view?.findViewById<MaterialButton>(R.id.btnVerifyCellphoneNumber)?.isEnabled =
                    true
                requireView().findViewById<MaterialButton>(R.id.btnVerifyCellphoneNumber).isEnabled =
                    true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_request_call_me_back, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = MalaichaPreferences(view.context)
        requestCallBackViewModel =
            ViewModelProvider(this)
                .get(PinResetViewModel::class.java)
        // Requires a fragmentNameFrom argument. Without it, the !! throws and the screen fails to
        // open.
        arguments?.getString("fragmentNameFrom")!!
        view.findViewById<TextView>(R.id.textViewCellphoneError)?.visibility =
            View.GONE

        view.findViewById<EditText>(R.id.editTextCellphoneNumber)?.setSelection(0)
        view.findViewById<EditText>(R.id.editTextCellphoneNumber)
            ?.addTextChangedListener(cellphoneNumberTextWatcher)
        // The keyboard is hidden on every tap, even when the number is invalid and nothing is
        // sent.
        view.findViewById<MaterialButton>(R.id.btnVerifyCellphoneNumber)?.setOnClickListener {
            AppUtils.hideKeyboardFromActivity(activity)
            if (isCellphoneNumberValid) {


                // From API 29 upward, the IMEI is stored and the request sent without any
                // permission prompt.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) { //28
                    prefs?.storeImei()

                    callMeBackApi(view)

                } else {


                    // On API 28 and below, a device with telephony must pass the phone-state
                    // permission check first, while one without telephony sends straight away. If
                    // the fragment has no activity, the tap does nothing.
                    if (activity!= null) {
                        val hasTelephone : Boolean = activity!!.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                        if (hasTelephone) {
                            requestCallPhonePermission()
                        } else {
                            prefs?.storeImei()
                            callMeBackApi(view)
                        }
                    }
                }
            }
        }
    }

    private fun requestCallPhonePermission() {
        if(activity!=null) {
            // Without the permission, the dialog takes over. The request is sent only from
            // onPermissionGranted.
            if (!PermissionUtils.hasPhoneStatePermission(activity!!)) {
                val callPhonePermissionDialogFragment =
                    CallPhonePermissionDialogFragment.newInstance()
                callPhonePermissionDialogFragment.setListener(this)
                val ft = requireActivity().supportFragmentManager
                callPhonePermissionDialogFragment.show(
                    ft,
                    CallPhonePermissionDialogFragment::class.java.name
                )
            } else {
                // The permission is already held, so this takes the same path the dialog's grant
                // callback would.
                onPermissionGranted()
            }
        }
    }

    /**
     * Shared by the dialog callback and the already-granted branch. storeImei runs before
     * callMeBackApi so the value the request reads has been stored first.
     */
    override fun onPermissionGranted() {
        prefs?.storeImei()
        callMeBackApi(requireView())

    }

    /**
     * Cancelling sends nothing and leaves the form as it was; the progress overlay was never shown
     * on this path.
     */
    override fun onPermissionCancelled() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
