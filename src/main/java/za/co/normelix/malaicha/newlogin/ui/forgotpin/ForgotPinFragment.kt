/*
 * Drives the reset-PIN form in onViewCreated. The ID type arrives through the activity-scoped
 * IdentityViewModel after idTypesFragment returns. The button checks the type and number, then
 * sends the request through this fragment's ForgotPinViewModel. Three observers route the outcome
 * to showResult, which hides the activity's loading overlay and clears the view model. It then
 * navigates with the message in a Bundle under ResetPinResultFragment.MESSAGE.
 */
package za.co.normelix.malaicha.newlogin.ui.forgotpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.resetPin.ResetPinRequest
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.newlogin.ui.idtypes.indexOfIdType
import za.co.normelix.malaicha.newlogin.ui.idtypes.validateField
import za.co.normelix.malaicha.newlogin.viewmodel.IdentityViewModel

/**
 * Destination forgotPinFragment: the ID type (chosen on idTypesFragment, handed back through the
 * activity's IdentityViewModel) and the ID number, checked as IdTypeUtils.validateField says, then
 * reset through ForgotPinViewModel. The answer goes on to successFragment or unSuccessFragment
 * with its message.
 */
class ForgotPinFragment : Fragment() {

    private lateinit var viewModel: ForgotPinViewModel
    /**
     * Empty until a type is picked. When the view is recreated, the activity-scoped result refills
     * it.
     */
    private var idType = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ForgotPinViewModel::class.java)
        val idTypeText = view.findViewById<TextView>(R.id.text_forgot_pin_id_type)
        val idNumber = view.findViewById<EditText>(R.id.edit_forgot_pin_id_number)
        // Scoped to the activity, so the value set on idTypesFragment outlives that destination
        // and reaches this observer when the form shows again.
        ViewModelProvider(requireActivity()).get(IdentityViewModel::class.java).result.observe(viewLifecycleOwner) {
            // The result must hold a String, or this cast throws.
            idType = it as String
            idTypeText.text = idType
        }
        idTypeText.setOnClickListener { findNavController().navigate(R.id.action_forgotPinFragment_to_idTypesFragment) }
        view.findViewById<View>(R.id.btn_reset_pin).setOnClickListener {
            val number = idNumber.text.toString().trim()
            // When validateField rejects the pair, no request is sent and the overlay stays
            // hidden.
            if (requireContext().validateField(idType, number)) {
                (activity as? LoginActivity)?.showLoading(true)
                // The type is sent as its position in the ID type list, as a string, not as its
                // name.
                viewModel.resetPin(ResetPinRequest(indexOfIdType(idType).toString(), number))
            }
        }
        // Success and the two failure streams below each skip null values. Success uses the
        // reply's message, errors use errorMessage, and a status uses its message.
        viewModel.resetPinLiveData.observe(viewLifecycleOwner) {
            it?.let { showResult(R.id.action_forgotPinFragment_to_successFragment, it.message) }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it?.let { showResult(R.id.action_forgotPinFragment_to_unSuccessFragment, it.errorMessage) }
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            it?.let { showResult(R.id.action_forgotPinFragment_to_unSuccessFragment, it.message) }
        }
    }

    /**
     * Each outcome ends here, so the overlay shown before the request is hidden on every path that
     * navigates.
     */
    private fun showResult(action: Int, message: String?) {
        (activity as? LoginActivity)?.showLoading(false)
        viewModel.clearState()
        findNavController().navigate(action, bundleOf(ResetPinResultFragment.MESSAGE to message))
    }
}
