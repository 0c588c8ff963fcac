/*
 * Serves both result destinations from one fragment and tells them apart by the nav controller's
 * current destination id. The message comes from the MESSAGE argument that ForgotPinFragment puts
 * in the Bundle. The button's label and action depend on which destination is showing.
 */
package za.co.normelix.malaicha.newlogin.ui.forgotpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R

/**
 * Destinations successFragment and unSuccessFragment: the reset's message, then back to log in
 * (after a reset) or back to the form to try again.
 */
class ResetPinResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reset_pin_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no message, the text is set to null and shows empty.
        view.findViewById<TextView>(R.id.text_view_success).text = arguments?.getString(MESSAGE)
        val button = view.findViewById<Button>(R.id.btn_Ok)
        if (findNavController().currentDestination?.id == R.id.successFragment) {
            button.setText(R.string.log_in)
            // Pops every entry above loginFragment while keeping loginFragment itself, so the form
            // and this result leave the back stack.
            button.setOnClickListener { findNavController().popBackStack(R.id.loginFragment, false) }
        } else {
            button.setText(R.string.forgot_pin_try_again)
            // Goes back one step to the reset form.
            button.setOnClickListener { findNavController().navigateUp() }
        }
    }

    companion object {
        /**
         * The argument key shared with ForgotPinFragment, which writes it.
         */
        const val MESSAGE = "message"
    }
}
