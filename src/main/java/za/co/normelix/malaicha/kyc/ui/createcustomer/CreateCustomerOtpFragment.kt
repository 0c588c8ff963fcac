/*
 * Runs the OTP step of self sign-up. onCreateView only inflates the layout. onViewCreated then
 * ties it to the activity-wide sign-up view model and its shared model, so the number and ID type
 * from earlier steps are reused here. Verify sends the trimmed code to verifyOtp; a success moves
 * on to the address step, and a refusal puts the server's detail under the code field. Resend
 * calls generateOtp again, and only its failures surface, as a dialog.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.OtpVerificationBinding
import za.co.normelix.malaicha.network.ResourceState

/**
 * Self KYC: the OTP sent to the cell number. Verify checks it with the server (a refusal shows
 * under the code); Resend sends a new one.
 */
class CreateCustomerOtpFragment : Fragment() {

    /**
     * Set in onCreateView and read by everything else, so nothing may touch it before inflation.
     */
    private lateinit var binding: OtpVerificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = signUpViewModel()
        val model = viewModel.signUpModel
        binding.setModel(model)
        viewModel.verifyOtpResult.observe(viewLifecycleOwner) {
            // Loading and other states do nothing here; the progress dialog comes from
            // signUpViewModel's own loading observer.
            when (it) {
                is ResourceState.Success<*> ->
                    findNavController().navigate(R.id.action_createCustomerOtpFragment_to_createCustomerAddress)
                is ResourceState.Error -> showCodeError(
                    it.parsedErrorBody?.resolveResponseDetail() ?: getString(R.string.something_went_wrong))
                else -> {}
            }
        }
        viewModel.sendOtpResult.observe(viewLifecycleOwner) { if (it is ResourceState.Error) showError(it) }
        binding.btnVerify.setOnClickListener {
            val otp = binding.verificationCodeField.text.toString().trim()
            // A blank or all-space code is refused here, without any server call.
            if (otp.isEmpty()) showCodeError(getString(R.string.kyc_enter_otp)) else viewModel.verifyOtp(otp)
        }
        binding.btnResendOtp.setOnClickListener {
            viewModel.generateOtp(model.cellPhoneNumber, model.mIdTypeValue, model.idType.id.toString())
        }
    }

    private fun showCodeError(message: String) {
        binding.textViewVerificationCodeError.text = message
        binding.textViewVerificationCodeError.visibility = View.VISIBLE
    }
}
