/*
 * The suburb and city travel through the saved state of this destination's back stack entry. A
 * picker further on calls choose, which writes both values there and pops back, and the suburb
 * label here observes that state. Save checks the street and the stored suburb, then starts the
 * request in the application's scope. A saved address that carries data is handed on with the
 * checkout action. Loading and error states arrive through separate LiveData streams.
 */
package za.co.normelix.malaicha.recipientaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.addressrecipients.AddBeneficiaryAddressRequestModel
import za.co.normelix.malaicha.recipientaddress.repository.AddressRepository
import za.co.normelix.malaicha.recipientaddress.viewmodels.AddAddressViewModel
import za.co.normelix.malaicha.recipientaddress.viewmodels.ViewModelFactory
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Adds a delivery address for the chosen recipient (mobile_navigation's addRecipientAddressFragment2,
 * layout fragment_add_recipient_address): street number, street, and the suburb picked in
 * recipientAddressSuburb (or typed in otherSuburbFragment); AddAddressViewModel saves it
 * (SARB/v4/beneficiaryaddressv2) and the order is delivered there.
 */
class AddRecipientAddressFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_recipient_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory is needed because the view model is built around an AddressRepository.
        val viewModel = ViewModelProvider(this, ViewModelFactory(AddressRepository(requireContext())))
            .get(AddAddressViewModel::class.java)
        val street = view.findViewById<EditText>(R.id.editStreet)
        val suburb = view.findViewById<TextView>(R.id.textViewChooseSuburb)
        // The back stack entry's handle is used, not this fragment's, because choose writes into
        // that same entry from the picker screens.
        val chosen = findNavController().getBackStackEntry(R.id.addRecipientAddressFragment2).savedStateHandle
        // Observing gives the value already stored, so coming back from a picker shows the chosen
        // suburb at once.
        chosen.getLiveData<String>(SUBURB).observe(viewLifecycleOwner) { suburb.text = it }
        suburb.setOnClickListener { findNavController().navigate(R.id.action_addRecipientAddressFragment2_to_recipientAddressSuburb) }
        viewModel.status.observe(viewLifecycleOwner) {
            view.findViewById<View>(R.id.progressBarAddAddress).visibility =
                if (it == StatusMessage.LOADING) View.VISIBLE else View.GONE
        }
        viewModel.savedAddress.observe(viewLifecycleOwner) { saved ->
            saved?.data?.let { deliverTo(it, R.id.action_addRecipientAddressFragment2_to_confirmCheckoutFragment) }
        }
        viewModel.error.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_LONG).show() }
        view.findViewById<View>(R.id.buttonSave).setOnClickListener {
            // Both fields are checked before returning, so a blank street with no suburb shows
            // both errors at once.
            street.error = if (street.text.isBlank()) getString(R.string.kyc_invalid_street_name) else null
            // The check reads the saved state rather than the label's text, so only a suburb set
            // through choose counts.
            suburb.error = if (chosen.get<String>(SUBURB) == null) getString(R.string.kyc_invalid_suburb) else null
            if (street.error != null || suburb.error != null) return@setOnClickListener
            // The street number is optional and may be sent empty.
            val streetNumber = view.findViewById<EditText>(R.id.editStreetNumber).text.toString().trim()
            val accessToken = MalaichaPreferences(requireContext()).accessToken
            // The save runs in the application's scope, so it can finish after this screen closes;
            // with no application instance it is skipped without a message.
            MainApplication.instance?.mainScope?.launch {
                viewModel.saveRecipientAddress(AddBeneficiaryAddressRequestModel(accessToken, recipientId(),
                    streetNumber, street.text.toString().trim(), chosen.get<String>(SUBURB), chosen.get<String>(CITY)))
            }
        }
    }

    companion object {
        /**
         * Keys shared by choose, which writes them, and onViewCreated and Save, which read them.
         */
        private const val SUBURB = "suburb"
        private const val CITY = "city"

        /** Hands the suburb (and its city) back to the add-address step, closing the pickers above it. */
        fun choose(from: Fragment, suburb: String, city: String) {
            val navController = from.findNavController()
            navController.getBackStackEntry(R.id.addRecipientAddressFragment2).savedStateHandle.apply {
                set(SUBURB, suburb)
                set(CITY, city)
            }
            // Not inclusive: every picker above the add-address step is popped, leaving it on top
            // to receive the suburb.
            navController.popBackStack(R.id.addRecipientAddressFragment2, false)
        }
    }
}
