package za.co.normelix.malaicha.newlogin.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import za.co.normelix.malaicha.BuildConfig
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.authentication.AppVersionUpdates
import za.co.normelix.malaicha.authentication.LoginModelResponse
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Destination loginFragment: phone number and PIN. Logs in through AppVersionUpdates.LoginViewModel
 * (token, then SARB/v4/login, then the companion app's token), keeps what the next steps read, and
 * goes on to the OTP, the terms or the dashboard as the login reply says. Errors show in
 * textViewMsisdnError / txt_incorrect_pin_msg.
 */
class LoginFragment : Fragment() {

    private lateinit var viewModel: AppVersionUpdates.LoginViewModel
    private lateinit var prefs: MalaichaPreferences
    private lateinit var editMsisdn: EditText
    private lateinit var editPin: EditText
    private lateinit var msisdnError: TextView
    private lateinit var pinError: TextView
    private var msisdn = ""
    private var pin = ""
    /** Only the replies to this screen's own request count: the view model's values are sticky. */
    private var awaitingReply = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = MalaichaPreferences(requireContext())
        viewModel = ViewModelProvider(this).get(AppVersionUpdates.LoginViewModel::class.java)
        editMsisdn = view.findViewById(R.id.editMsisdn)
        editPin = view.findViewById(R.id.editPIN)
        msisdnError = view.findViewById(R.id.textViewMsisdnError)
        pinError = view.findViewById(R.id.txt_incorrect_pin_msg)
        view.findViewById<TextView>(R.id.textViewAppVersion).text =
            getString(R.string.login_app_version, BuildConfig.VERSION_NAME)
        if (editMsisdn.text.isEmpty()) editMsisdn.setText(prefs.msisdn)
        view.findViewById<View>(R.id.btn_login).setOnClickListener { login() }
        view.findViewById<View>(R.id.textViewForgetPin).setOnClickListener {
            findNavController().navigate(R.id.forgot_password_nav_graph)
        }

        viewModel.getLoginModel().observe(viewLifecycleOwner) { if (awaitingReply) onLoggedIn(it) }
        viewModel.getLoginError().observe(viewLifecycleOwner) { if (awaitingReply) showPinError(it.errorMessage) }
        viewModel.getFailureResponse().observe(viewLifecycleOwner) { if (awaitingReply) showPinError(it.errorMessage) }
        viewModel.getNetworkStatus().observe(viewLifecycleOwner) { if (awaitingReply) showPinError(it.message) }
    }

    private fun login() {
        msisdnError.visibility = View.GONE
        pinError.visibility = View.GONE
        val enteredMsisdn = editMsisdn.text.toString().trim()
        val pin = editPin.text.toString().trim()
        if (enteredMsisdn.isEmpty()) {
            msisdnError.text = getString(R.string.login_enter_msisdn)
            msisdnError.visibility = View.VISIBLE
            return
        }
        if (pin.isEmpty()) {
            showPinError(getString(R.string.login_enter_pin))
            return
        }
        msisdn = enteredMsisdn
        this.pin = pin
        awaitingReply = true
        (activity as? LoginActivity)?.run {
            hideKeyboard(this)
            showLoading(true)
        }
        // The view model names its 3rd/4th arguments udid/platform, but hands them on as the token
        // call's grant_type and scope.
        viewModel.loginWithUsername(msisdn, pin, GRANT_TYPE, SCOPE)
    }

    private fun onLoggedIn(response: LoginModelResponse) {
        awaitingReply = false
        (activity as? LoginActivity)?.showLoading(false)
        val data = response.data ?: return
        // The companion app's token (HPContentProvider serves it), for the same number and PIN.
        viewModel.loginWso2(msisdn, pin, GRANT_TYPE, SCOPE)
        // What the OTP, terms and later screens read from prefs (AuthRepository keeps the rest).
        prefs.msisdn = msisdn
        prefs.hpId = data.hpId
        prefs.v4LoginBody = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(LoginModelResponse::class.java).toJson(response)
        prefs.malaichaTnC = data.malaichaTnC
        prefs.setCustomerHasAcceptedTnC(data.customerHasAcceptedMalaichaTnC == true)
        if (data.getOTPVerificationRequired() != false) {
            findNavController().navigate(R.id.action_loginFragment_to_verifyOtpFragment)
            return
        }
        // No OTP asked for: the login reply's token is the session's.
        prefs.accessToken = data.accessToken ?: ""
        if (prefs.hasCustomerAcceptedTnC()) {
            (activity as? LoginActivity)?.openDashboard()
        } else {
            findNavController().navigate(R.id.action_loginFragment_to_tsAndCsFragment)
        }
    }

    private fun showPinError(message: String?) {
        awaitingReply = false
        (activity as? LoginActivity)?.showLoading(false)
        pinError.text = message ?: getString(R.string.incorrect_pin)
        pinError.visibility = View.VISIBLE
    }

    companion object {
        private const val GRANT_TYPE = "password"
        private const val SCOPE = "default"
    }
}
