/*
 * The fragment builds its view model over an AddressRepository, watches its status, address list
 * and error values, then asks for the addresses of the recipient held in
 * GeneralDataStoreRepository. recipientId and deliverTo share that store. recipientId reads the
 * stored recipient. deliverTo reads the stored checkout, finds the tapped address's suburb among
 * the area charges, and writes the checkout back before it navigates. deliverTo therefore needs
 * checkout data to be in the store already.
 */
package za.co.normelix.malaicha.recipientaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.addressrecipients.BeneficiaryAddressData
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressRequestModel
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.delivery.suburbs.SuburbChargesMapper
import za.co.normelix.malaicha.recipientaddress.repository.AddressRepository
import za.co.normelix.malaicha.recipientaddress.viewmodels.RecipientAddressViewModel
import za.co.normelix.malaicha.recipientaddress.viewmodels.ViewModelFactory
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Checkout's address step for a delivery (mobile_navigation's recipientAddressFragment, layout
 * fragment_recipient_address): the chosen recipient's saved addresses (RecipientAddressViewModel,
 * SARB/v4/getbeneficiaryaddressv2) through AddressAdapter. A tap delivers the order there; "add"
 * opens the add-address step.
 */
class RecipientAddressFragment : Fragment(), AddressAdapter.AddressClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recipient_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it outlives a view rebuilt on rotation,
        // but each onViewCreated still sends a fresh request.
        val viewModel = ViewModelProvider(this, ViewModelFactory(AddressRepository(requireContext())))
            .get(RecipientAddressViewModel::class.java)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewAddress)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewModel.status.observe(viewLifecycleOwner) {
            // LOADING shows the spinner, and every other status hides it.
            view.findViewById<View>(R.id.progressBarRecipientAddress).visibility =
                if (it == StatusMessage.LOADING) View.VISIBLE else View.GONE
        }
        // Each emission builds a new adapter over a copy of the list, and a null list shows as an
        // empty one.
        viewModel.beneficiaries.observe(viewLifecycleOwner) { list.adapter = AddressAdapter(ArrayList(it ?: emptyList()), this) }
        viewModel.error.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_LONG).show() }
        view.findViewById<View>(R.id.add).setOnClickListener {
            findNavController().navigate(R.id.action_recipientAddressFragment_to_addRecipientAddressFragment2)
        }
        val accessToken = MalaichaPreferences(requireContext()).accessToken
        // The request runs in the application's mainScope, not the view's lifecycleScope, so it is
        // not cancelled with this view; its results reach the screen only through the observers
        // above.
        MainApplication.instance?.mainScope?.launch {
            viewModel.getRecipientAddress(GetBeneficiariesAddressRequestModel(accessToken, recipientId()))
        }
    }

    override fun onAddressClick(address: BeneficiaryAddressData) =
        deliverTo(address, R.id.action_recipientAddressFragment_to_confirmCheckoutFragment)
}

/** The recipient chosen for this order (the data store's RecipientsData). */
internal suspend fun recipientId(): String? {
    // first() reads the value stored now and stops collecting. An empty string means no recipient
    // is stored, and the address request then carries a null id.
    val json = GeneralDataStoreRepository.getInstance().getRecipientFlowStream().first()
    return if (json.isEmpty()) null else Gson().fromJson(json, RecipientsData::class.java).id
}

/**
 * Keeps the address as the order's delivery address, with its suburb's charge (tax included) from
 * the chosen delivery method's areas (none for a suburb they do not list), and goes on to the
 * order summary.
 */
internal fun Fragment.deliverTo(address: BeneficiaryAddressData, action: Int) {
    MainApplication.instance?.mainScope?.launch {
        val store = GeneralDataStoreRepository.getInstance()
        val checkout = Gson().fromJson(store.getCheckoutDataStream().first(), CheckoutData::class.java)
        // Names match ignoring case, so an address suburb "north park" finds the row "North Park".
        // With no match, as for a name typed on the other-suburb screen, the charge falls to 0f.
        val suburb = SuburbChargesMapper()(checkout.areaLevelCharges ?: emptyList())
            .firstOrNull { it.name.equals(address.suburb, ignoreCase = true) }
        // The address id is stored as text and the charge as a Float, so 25.0 becomes 25.0f.
        store.setCheckoutData(checkout.withAddress(address.id.toString(), suburb?.charge?.toFloat() ?: 0f))
        // The coroutine may finish after the user has left, and isAdded keeps findNavController
        // from being called on a fragment that is no longer attached.
        if (isAdded) findNavController().navigate(action)
    }
}
