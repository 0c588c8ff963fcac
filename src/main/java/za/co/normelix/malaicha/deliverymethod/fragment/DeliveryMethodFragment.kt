package za.co.normelix.malaicha.deliverymethod.fragment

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
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.adapter.DeliveryMethodAdapter
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethod
import za.co.normelix.malaicha.db.model.request.ShippingMethodRequest
import za.co.normelix.malaicha.delivery.DeliveryMethodsViewModel
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Checkout's delivery step (mobile_navigation's deliveryMethodFragment, layout
 * fragment_view_deliverymethods): the country's delivery methods with their charges (the
 * country's tax added) through DeliveryMethodAdapter, checkout step 3 logged; the chosen method is
 * kept as the checkout data and the recipient's address (recipientAddressFragment) or, for a
 * collection, the order summary (confirmCheckoutFragment) follows.
 */
class DeliveryMethodFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_view_deliverymethods, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs = MalaichaPreferences(requireContext())
        val viewModel = ViewModelProvider(this).get(DeliveryMethodsViewModel::class.java)
        val list = view.findViewById<RecyclerView>(R.id.recyclerViewDeliveryMethods)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewModel.deliveryMethods.observe(viewLifecycleOwner) { methods ->
            val taxed = viewModel.addCountryTaxToMethods(methods)
            list.adapter = DeliveryMethodAdapter(taxed).apply { setOnItemClickListener { _, position -> choose(taxed[position]) } }
        }
        viewModel.deliveryMethodsError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.errorMessage, Toast.LENGTH_LONG).show()
        }
        viewModel.fetchDeliveryMethods(ShippingMethodRequest(prefs.accessToken, prefs.hpId,
            MainApplication.loadCountryBuilder()?.countryId?.toString()))
        MainApplication.instance?.mainScope?.launch(block = sendCheckoutEvent)
    }

    private fun choose(method: DeliveryMethod) {
        MainApplication.instance?.mainScope?.launch {
            GeneralDataStoreRepository.getInstance().setCheckoutData(CheckoutData(method.id.toString(), method.surcharge ?: 0f, method.areaLevelCharges,
                method.name, method.description))
            // a delivery to the door asks for the recipient's address; a collection goes straight to the summary
            findNavController().navigate(if (method.areaLevelCharges.isNullOrEmpty()) R.id.action_deliveryMethodFragment_to_confirmCheckoutFragment
                else R.id.action_deliveryMethodFragment_to_recipientAddressFragment)
        }
    }
}
