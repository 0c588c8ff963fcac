/*
 * Each of the three buttons leads one way out. Log in replaces the current activity with
 * LoginActivity. Create account and call-back move inside the current navigation graph, so Back
 * still returns to these choices.
 */
package za.co.normelix.malaicha.newsplash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.newlogin.LoginActivity

/**
 * The pre-login choices: log in, create an account, or ask to be called back.
 */
class PreLoginFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pre_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btn_login).setOnClickListener {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            // The hosting activity is finished, so Back from the login screen does not come back
            // to these choices.
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.btn_create_account).setOnClickListener {
            findNavController().navigate(R.id.toCreateAccountActivity)
        }
        view.findViewById<View>(R.id.btn_please_call_me).setOnClickListener {
            findNavController().navigate(R.id.toCallMeBackRequestFragment)
        }
    }
}
