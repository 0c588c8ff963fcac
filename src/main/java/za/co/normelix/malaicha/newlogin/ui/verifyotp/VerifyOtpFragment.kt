/*
 * Two view models work side by side: one checks the typed code, and the other repeats the login to
 * send a new code. Verification starts when the PIN pad reports a complete code. Its result and
 * errors come back through LiveData, and a success stores the session before the customer is sent
 * on. The resend model's four streams reach the screen only while awaitingResend is set. That flag
 * is raised by a resend tap and cleared by whichever reply comes first.
 */
package za.co.normelix.malaicha.newlogin.ui.verifyotp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.andrognito.pinlockview.PinLockListener
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.authentication.AppVersionUpdates
import za.co.normelix.malaicha.authentication.LoginModelResponse
import za.co.normelix.malaicha.binding.PinLockBinding
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.EventObserver
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.viewmodel.LoginViewModel

/**
 * Destination verifyOtpFragment (layout fragment_verify_otp): the OTP sent at login, typed on the
 * PIN pad and checked through viewmodel.LoginViewModel (SARB/v4/verifyotp). On success the session
 * is stored and the customer goes to the terms (tsAndCsFragment) until accepted, else to the
 * dashboard. Resend logs in again with the stored number and PIN, which sends a new OTP.
 */
class VerifyOtpFragment : Fragment() {

    private lateinit var binding: PinLockBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Both view models are scoped to this fragment, so this one is a separate instance from the
     * one the login screen used.
     */
    private lateinit var resendViewModel: AppVersionUpdates.LoginViewModel
    /**
     * Replies reach onResent only after a tap on Resend, and only the first one does, because
     * onResent clears the flag.
     */
    private var awaitingResend = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_otp, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        resendViewModel = ViewModelProvider(this).get(AppVersionUpdates.LoginViewModel::class.java)
        view.findViewById<TextView>(R.id.text_view_enter_otp).setText(R.string.verification_code_sent)

        binding.pinLockView.attachIndicatorDots(binding.pinIndicatorView)
        // With six digits set, onComplete fires once the sixth digit is typed, carrying the whole
        // code.
        binding.pinLockView.setPinLength(OTP_LENGTH)
        binding.pinLockView.setPinLockListener(object : PinLockListener {
            // Any earlier error is hidden as the new code goes off for checking.
            override fun onComplete(pin: String) {
                binding.txtIncorrectPinMsg.visibility = View.GONE
                showLoading(true)
                viewModel.verifyOtp(pin)
            }

            // Deleting every digit also clears the error message.
            override fun onEmpty() {
                binding.txtIncorrectPinMsg.visibility = View.GONE
            }

            override fun onPinChange(pinLength: Int, intermediatePin: String) {
            }
        })

        // The repository is shared by every visit: start from a fresh result.
        viewModel.reset()
        viewModel.getLoginResult().observe(viewLifecycleOwner) { onVerified(it) }
        viewModel.getErrors().observe(viewLifecycleOwner, EventObserver {
            showLoading(false)
            // The pad is emptied so the customer types all six digits again after a rejected code.
            binding.pinLockView.resetPinLockView()
            binding.txtIncorrectPinMsg.text = it.errorMessage
            binding.txtIncorrectPinMsg.visibility = View.VISIBLE
        })

        view.findViewById<View>(R.id.btn_resend_otp).setOnClickListener { resendOtp() }
        resendViewModel.getLoginModel().observe(viewLifecycleOwner) {
            // A successful resend shows the app's own "code sent" text rather than anything taken
            // from the reply.
            if (awaitingResend) onResent(getString(R.string.verification_code_sent))
        }
        resendViewModel.getLoginError().observe(viewLifecycleOwner) {
            if (awaitingResend) onResent(it.errorMessage)
        }
        resendViewModel.getFailureResponse().observe(viewLifecycleOwner) {
            if (awaitingResend) onResent(it.errorMessage)
        }
        resendViewModel.getNetworkStatus().observe(viewLifecycleOwner) {
            if (awaitingResend) onResent(it.message)
        }
    }

    private fun onVerified(response: LoginModelResponse) {
        showLoading(false)
        // The session is stored before the acceptance check and before the screen is left.
        viewModel.storeLoginData(response)
        if (viewModel.hasAcceptedTnC()) {
            (activity as? LoginActivity)?.openDashboard()
        } else {
            findNavController().navigate(R.id.action_verifyOtpFragment_to_tsAndCsFragment)
        }
    }

    private fun resendOtp() {
        val prefs = MalaichaPreferences(requireContext())
        awaitingResend = true
        binding.pinLockView.resetPinLockView()
        binding.txtIncorrectPinMsg.visibility = View.GONE
        showLoading(true)
        // The number and PIN kept in preferences are used; a missing PIN is sent as an empty
        // string.
        resendViewModel.loginWithUsername(prefs.msisdn, prefs.hpLoginPin ?: "", GRANT_TYPE, SCOPE)
    }

    private fun onResent(message: String?) {
        awaitingResend = false
        showLoading(false)
        // A null message shows no toast, but the loading state is still hidden.
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    private fun showLoading(show: Boolean) {
        (activity as? LoginActivity)?.showLoading(show)
    }

    companion object {
        /** The stand-in server issues six-digit OTPs. */
        private const val OTP_LENGTH = 6
        /**
         * These match the values the login screen sends, so a resend is the same request as the
         * first login.
         */
        private const val GRANT_TYPE = "password"
        private const val SCOPE = "default"
    }
}
