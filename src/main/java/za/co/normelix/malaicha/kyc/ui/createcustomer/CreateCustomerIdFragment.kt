/*
 * Collects the ID type and number into the shared sign-up model, then asks for an OTP. ID types
 * load from the view model into a picker dialog; a pick stores the type and rebinds the model.
 * sendOtp validates locally and only then calls generateOtp. Navigation waits for sendOtpResult,
 * which moves on after a Success and shows the error after an Error.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.adapter2.IdTypeAdapter
import za.co.normelix.malaicha.binding.CustomerIdBindingImpl
import za.co.normelix.malaicha.db.model.IdType
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.kyc.viewmodel.CreateCustomerViewModel
import za.co.normelix.malaicha.listener.IdTypeListener
import za.co.normelix.malaicha.network.ResourceState

/**
 * Self KYC step 2: the ID type (from the ultra-light types) and number. Next sends an OTP to the
 * profile's cell number and, once sent, opens the OTP step.
 */
class CreateCustomerIdFragment : Fragment(), IdTypeListener {

    private lateinit var binding: CustomerIdBindingImpl
    private lateinit var viewModel: CreateCustomerViewModel
    private val adapter = IdTypeAdapter(this)
    private var picker: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_id, container, false)
        (activity as CreateCustomerActivity).setSteps(2)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = signUpViewModel()
        binding.setSignUpModel(viewModel.signUpModel)
        // Restores a number entered earlier when the user comes back to this step.
        binding.idEditText.setText(viewModel.signUpModel.mIdTypeValue)
        viewModel.idTypes.observe(viewLifecycleOwner) { adapter.updateIdTypes(it.orEmpty()) }
        viewModel.sendOtpResult.observe(viewLifecycleOwner) {
            // Any other state is ignored.
            when (it) {
                is ResourceState.Success<*> -> {
                    // Marks in the model that an OTP was sent before moving to the OTP step.
                    viewModel.signUpModel.isOtpSend = true
                    findNavController().navigate(R.id.action_createCustomerIdFragment_to_createCustomerOtpFragment)
                }
                is ResourceState.Error -> showError(it)
                else -> {}
            }
        }
        binding.identificationTypeText.setOnClickListener {
            picker = showPicker(R.string.txt_please_select_id_type, adapter)
        }
        binding.nextButton.setOnClickListener { sendOtp() }
        viewModel.fetchIdTypes()
    }

    override fun onIdTypeSelected(idType: IdType) {
        viewModel.signUpModel.idType = idType
        // Rebinding makes the layout show the newly chosen type.
        binding.setSignUpModel(viewModel.signUpModel)
        picker?.dismiss()
    }

    private fun sendOtp() {
        val model = viewModel.signUpModel
        val idNumber = binding.idEditText.text.toString().trim()
        // Picks one message resource, with 0 meaning valid. The ID type is checked first, so with
        // neither field filled only the ID type error shows.
        val error = when {
            model.idType == null -> R.string.invalid_id_type
            idNumber.isEmpty() -> R.string.kyc_enter_id_number
            else -> 0
        }
        binding.idErrorText.visibility = if (error == 0) View.GONE else View.VISIBLE
        if (error != 0) {
            binding.idErrorText.setText(error)
            return
        }
        // The number is stored only after it passes. The ID type's id goes out as text, together
        // with the cell number already held in the model.
        model.mIdTypeValue = idNumber
        viewModel.generateOtp(model.cellPhoneNumber, idNumber, model.idType.id.toString())
    }
}
