/*
 * Collects a new customer's first and last name, cell number, optional alternate number and
 * nationality, then copies them into the sign-up model of an activity-scoped view model and
 * navigates to the ID step. The layout is bound in onCreateView, and wiring happens in
 * onViewCreated: the fragment observes the view model's nationality list and loading flag and adds
 * text watchers that re-run validation to enable the continue button. Pressing continue runs the
 * same checks with focus moves; on API levels up to P on telephony devices it may first show a
 * phone permission dialog. Every path that proceeds calls prefs.storeImei() before navigating.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.adapter2.NationalityAdapter
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.binding.AbstractTitleListBinding
import za.co.normelix.malaicha.binding.CreateCustomerProfileBinding
import za.co.normelix.malaicha.db.model.Nationality
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.listener.NationalityListener
import za.co.normelix.malaicha.utilities.CallPhonePermissionDialogFragment
import za.co.normelix.malaicha.utilities.InputValidator
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.PermissionUtils
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

/**
 * Self KYC step 1 screen.
 */
class CreateCustomerProfileFragment : Fragment(),
    View.OnClickListener,
    NationalityListener,
    CallPhonePermissionDialogFragment.Listener {


    /**
     * Assigned in onCreateView, so any access before the view exists throws an uninitialized
     * property error.
     */
    private lateinit var binding: CreateCustomerProfileBinding
    private lateinit var prefs: MalaichaPreferences
    /**
     * Taken from the activity's ViewModelProvider, so later steps hosted by the same activity
     * share this instance and its signUpModel.
     */
    private var createCustomerViewModel: CreateCustomerViewModel? = null
    /**
     * Copy of the last fetched list; it stays null until the nationalities observer first fires
     * and is handed to the adapter as it stands.
     */
    private var nationalityList: MutableList<Nationality>? = null
    /**
     * Current selection; validation checks only nationalityCode for emptiness, not this
     * description.
     */
    private var nationality: String? = null
    private var nationalityCode: String? = null
    /**
     * Held so onNationalitySelected can dismiss the list dialog once a row is tapped.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Replaced with a new InputValidator on each validation call.
     */
    private lateinit var validation: InputValidator

    /**
     * Both events fire once per fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.getInstance().sendEvent(
            "Self kyc",
            "KYC initiated", null)
        AnalyticsHelper.getInstance().sendEvent(
            "Self kyc",
            "KYC step", "KYC STEP PROFILE")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container; the following cast throws if the host is not CreateCustomerActivity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_profile,
            container, false)

        (activity as CreateCustomerActivity).setSteps(1)
        // Runs on every view creation, so returning to this step sends "KYC initiated" again.
        AnalyticsHelper.getInstance().sendEvent("Self kyc",
            "KYC initiated", null)
        return binding.root
    }



    /**
     * After any edit to one of the four fields, all fields are re-validated, and that field's id
     * is passed so only its own error label can appear. Errors on other fields stay hidden until
     * the user edits them. Nationality has no watcher here.
     */
    private fun addTextWatchers() {
        binding.firstNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnContinue.isEnabled = validateInputForContinueButton(binding.firstNameInput.id)
            }
        })
        binding.lastNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnContinue.isEnabled = validateInputForContinueButton(binding.lastNameInput.id)
            }
        })
        binding.cellPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnContinue.isEnabled = validateInputForContinueButton(binding.cellPhoneInput.id)
            }
        })
        binding.alternateCellPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnContinue.isEnabled =
                    validateInputForContinueButton(binding.alternateCellPhoneInput.id)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData tied to this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        prefs = MalaichaPreferences(view.context)
        createCustomerViewModel = ViewModelProvider(requireActivity()).get(CreateCustomerViewModel::class.java)
        binding.btnContinue.setOnClickListener(this)
        // The layout reads from the shared signUpModel, so values entered earlier in this activity
        // can reappear when the view is recreated.
        binding.setModel(createCustomerViewModel!!.signUpModel)

        binding.nationalityInput.setOnClickListener {
             showNationalityList()
        }
        // Observers are registered before fetchNationalities runs, so the fetched result reaches
        // setNationalityDefaultValue.
        observeViewModels()
        addTextWatchers()
        createCustomerViewModel?.fetchNationalities()
    }

    /**
     * Writes the form into signUpModel before navigating so the next step reads it; a blank
     * alternate number is stored as an empty string, not null.
     */
    private fun moveToIdScreen() {
        createCustomerViewModel?.signUpModel?.firstName = binding.firstNameInput.text.toString()
        createCustomerViewModel?.signUpModel?.lastName = binding.lastNameInput.text.toString()
        createCustomerViewModel?.signUpModel?.nationality = nationality
        createCustomerViewModel?.signUpModel?.nationalityCode = nationalityCode
        createCustomerViewModel?.signUpModel?.cellPhoneNumber = binding.cellPhoneInput.text.toString()
        createCustomerViewModel?.signUpModel?.alternativeNumber = binding.alternateCellPhoneInput.text.toString()


        findNavController().navigate(R.id
            .action_createCustomerProfileFragment_to_createCustomerIdFragment)
    }

    private fun observeViewModels() {
        // Null entries and a null list are dropped, so the default lookup only sees real
        // Nationality objects.
        createCustomerViewModel?.nationalities?.observe(viewLifecycleOwner,
            { nationalities -> setNationalityDefaultValue(nationalities.orEmpty().filterNotNull()) })

        // Restores a country chosen on an earlier visit; because countryOfBirth is then non-null,
        // setNationalityDefaultValue will not overwrite it when the list arrives.
        createCustomerViewModel?.signUpModel?.countryOfBirth?.let { nationality ->
            this.nationalityCode = nationality.code
            this.nationality = nationality.nationalityDescr
            binding.nationalityInput.setText(this.nationality)
            createCustomerViewModel?.signUpModel?.countryOfBirth = nationality
        }

        // The activity must be a BaseActivity for the progress dialog to show or hide; true shows
        // the "please wait" dialog and false dismisses it.
        createCustomerViewModel!!.loading.observe(viewLifecycleOwner){
            if (it){
                (activity as BaseActivity?)?.showProgressDialog(getString(R.string.txt_please_wait))
            }else{
                (activity as BaseActivity?)?.dismissProgressDialog()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the continue button is routed here; other ids are ignored.
        when (v?.id) {
            R.id.btn_continue -> {
                validateUserInput()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If the phone state permission is missing, shows the permission dialog with this fragment as
     * listener, and the outcome arrives through onPermissionGranted or onPermissionCancelled;
     * otherwise it proceeds at once.
     */
    private fun requestCallPhonePermission() {
        activity?.let {
            if (!PermissionUtils.hasPhoneStatePermission(it)) {
                val dialog = CallPhonePermissionDialogFragment.newInstance()
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager, CallPhonePermissionDialogFragment::class.java.name)
            } else {
                onPermissionGranted()
            }
        }

    }

    /**
     * Reached from the dialog, or directly from validateUserInput on newer API levels or devices
     * without telephony; the IMEI is stored before navigation.
     */
    override fun onPermissionGranted() {
        prefs.storeImei()
        moveToIdScreen()
    }

    /**
     * Cancelling leaves the user on this screen with the form unchanged.
     */
    override fun onPermissionCancelled() {
    }

    /**
     * Keeps a fresh copy of the list for the picker, then selects the entry whose description
     * matches the default string resource, ignoring case, but only if no countryOfBirth exists
     * yet. If two entries match, the first sets countryOfBirth and the second is skipped.
     */
    private fun setNationalityDefaultValue(list: List<Nationality>) {
        nationalityList = mutableListOf()
        nationalityList?.addAll(list)

        list.forEach {
            if (it.nationalityDescr.equals(getString(R.string.txt_nationality_default_value), true)) {
                val countryOfBirth = createCustomerViewModel?.signUpModel?.countryOfBirth
                if (countryOfBirth == null) {
                    this.nationalityCode = it.code
                    this.nationality = it.nationalityDescr
                    binding.nationalityInput.setText(this.nationality)
                    // Set model nationality object
                    createCustomerViewModel!!.signUpModel.countryOfBirth = it
                }
            }
        }
    }

    private fun showNationalityList() {
        // Skips showing a dialog when the fragment is detached or the activity is finishing.
        if (activity != null && !requireActivity().isFinishing) {
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            val layoutBinding = DataBindingUtil.inflate<AbstractTitleListBinding>(
                LayoutInflater.from(activity), R.layout.content_recyclerview, null, false
            )
            dialogBuilder.setView(layoutBinding.root)

            layoutBinding.titleView.text = requireActivity().resources.getString(R.string.txt_select_nationality)
            val adapter = NationalityAdapter( this)

            // nationalityList may still be null if the fetch has not returned, and it is passed
            // unchanged.
            adapter.updateNationalities(nationalityList)
            val layoutManager = LinearLayoutManager(activity)
            layoutBinding.recyclerView.layoutManager = layoutManager
            layoutBinding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()

            // A new dialog is built on each tap, and the field keeps only the most recent one.
            alertDialog = dialogBuilder.create()
            alertDialog?.show()
        }
    }

    /**
     * Stores the code and description, mirrors the object into countryOfBirth and closes the
     * picker; only the text watchers recompute the continue button's enabled state.
     */
    override fun onNationalitySelected(nationality: Nationality?) {
        this.nationalityCode = nationality?.code
        this.nationality = nationality?.nationalityDescr
        binding.nationalityInput.setText(nationality?.nationalityDescr)
        createCustomerViewModel?.signUpModel?.countryOfBirth = nationality

        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Checks the fields in a fixed order, first name, last name, cell, alternate, nationality, and
     * returns false at the first failure. Labels of fields that pass are hidden along the way. For
     * example, typing in last name while first name is invalid returns false at the first check
     * without showing the first name label. The nationality label is shown whatever id is passed.
     */
    private fun validateInputForContinueButton(id: Int): Boolean {
        validation = InputValidator()
        if (validation.isValidName(binding.firstNameInput.text.toString().trim())) {
            binding.firstNameLabel.visibility = View.GONE
        } else {
            if (binding.firstNameInput.id == id){
                binding.firstNameLabel.visibility = View.VISIBLE
            }
            return false
        }
        if (validation.isValidName(binding.lastNameInput.text.toString().trim())) {
            binding.lastNameLabel.visibility = View.GONE
        } else {
            if (binding.lastNameInput.id == id){
                binding.lastNameLabel.visibility = View.VISIBLE
            }
            return false
        }
        if (validation.isValidPhoneNumber(binding.cellPhoneInput.text.toString().trim())) {
            binding.cellPhoneLabel.visibility = View.GONE
        } else {
            if (binding.cellPhoneInput.id == id){
                binding.cellPhoneLabel.visibility = View.VISIBLE
            }
            return false
        }
        // Emptiness is tested before trimming, so text of only spaces counts as entered and is
        // then validated as an empty string.
        if (binding.alternateCellPhoneInput.text.toString().isNotEmpty()){
            if (validation.isValidPhoneNumber(binding.alternateCellPhoneInput.text.toString().trim())) {
                binding.alternateCellPhoneLabel.visibility = View.GONE
            } else {
                if (binding.alternateCellPhoneInput.id == id){
                    binding.alternateCellPhoneLabel.visibility = View.VISIBLE
                }
                return false
            }
        } else{
            binding.alternateCellPhoneLabel.visibility = View.GONE
        }

        if (TextUtils.isEmpty(nationalityCode)) {
            binding.nationalityLabel.visibility = View.VISIBLE
            return false
        } else {
            binding.nationalityLabel.visibility = View.GONE
        }
        return true
    }

    /**
     * Same checks and order as the button check, but every failing label is shown and focus moves
     * to the first failing field before returning.
     */
    private fun validateUserInput() {
        validation = InputValidator()
        if (validation.isValidName(binding.firstNameInput.text.toString().trim())) {
            binding.firstNameLabel.visibility = View.GONE
        } else {
            binding.firstNameLabel.visibility = View.VISIBLE
            binding.firstNameInput.requestFocus()
            return
        }
        if (validation.isValidName(binding.lastNameInput.text.toString().trim())) {
            binding.lastNameLabel.visibility = View.GONE
        } else {
            binding.lastNameLabel.visibility = View.VISIBLE
            binding.lastNameInput.requestFocus()
            return
        }
        if (validation.isValidPhoneNumber(binding.cellPhoneInput.text.toString().trim())) {
            binding.cellPhoneLabel.visibility = View.GONE
        } else {
            binding.cellPhoneLabel.visibility = View.VISIBLE
            binding.cellPhoneInput.requestFocus()
            return
        }
        if (binding.alternateCellPhoneInput.text.toString().isNotEmpty()){
            if (validation.isValidPhoneNumber(binding.alternateCellPhoneInput.text.toString().trim())) {
                binding.alternateCellPhoneLabel.visibility = View.GONE
            } else {
                binding.alternateCellPhoneLabel.visibility = View.VISIBLE
                binding.alternateCellPhoneInput.requestFocus()
                return
            }
        } else{
            binding.alternateCellPhoneLabel.visibility = View.GONE
        }
        if (TextUtils.isEmpty(nationalityCode)) {
            binding.nationalityLabel.visibility = View.VISIBLE
            return
        } else {
            binding.nationalityLabel.visibility = View.GONE
        }

        AnalyticsHelper.getInstance().sendEvent("Self kyc",
            "Mobile Number Verification Initiated", null)
        // Above API 28 the permission step is skipped. On API 28 or lower, telephony devices go
        // through requestCallPhonePermission and others proceed directly. If packageManager is
        // null, nothing happens.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            onPermissionGranted()
        }
        else{
            val pm: PackageManager? = activity?.packageManager
            if (pm != null) {
                val haveCallFeature: Boolean = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                if (haveCallFeature) {
                    requestCallPhonePermission()
                } else {
                    onPermissionGranted()
                }
            }
        }


    }
}
