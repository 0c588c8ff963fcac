/*
 * Builds one order's screen in onViewCreated, which does all the work in one pass. It picks the
 * transaction to show, fills the header texts from it, then wires three separate flows. The
 * product list comes from CustomerOrderViewModel's cart history; each reply feeds both CartAdapter
 * and the share helper. Paying asks the same view model for a link and opens it with an
 * ACTION_VIEW intent. Cancelling goes through a second view model, ShoppingCartViewModel, whose
 * reply navigates up. Every request takes its identifiers and tokens from MalaichaPreferences.
 */
package za.co.normelix.malaicha.newhome.ui.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.cart.ui.CartAdapter
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.customerorder.viewmodel.CustomerOrderViewModel
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderRequest
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.request.PaymentLinkRequest
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.OrderShareHelper

/**
 * An order's details (mobile_navigation's orderFragment, argument "Datum": the order's
 * transaction): its number, status, date and delivery, its products (the order's cart, through
 * CartAdapter), a payment link while payment is due, sharing through OrderShareHelper, and
 * cancelling it through the cart's ShoppingCartViewModel (once cancelled, back to the history).
 * Without a Datum (Home's View order gives none) it shows the last order, as loadOrderDetails
 * stored it.
 */
class OrderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefs = MalaichaPreferences(requireContext())
        // The navigation argument wins. When it is null, the stored last order is used. When that
        // is missing too, the method returns early: the inflated layout keeps no text, list or
        // listeners.
        val datum = OrderFragmentArgs.fromBundle(requireArguments()).datum ?: lastOrder(prefs) ?: return
        // Scoped to this fragment, so the history and payment-link streams live as long as the
        // fragment does.
        val viewModel = ViewModelProvider(this).get(CustomerOrderViewModel::class.java)
        val shareHelper = OrderShareHelper(requireActivity(), datum)
        // Only a method starting with "delivery", in any case, counts as delivery. A null method
        // or any other value falls back to the pickup address below.
        val isDelivery = datum.deliveryMethod?.startsWith("delivery", ignoreCase = true) == true
        view.findViewById<TextView>(R.id.textViewOrderNumber).text = getString(R.string.order_number, datum.orderRefNo)
        view.findViewById<TextView>(R.id.textViewStatus).text = getString(R.string.order_status_text, datum.orderStatus)
        view.findViewById<TextView>(R.id.textViewDateCreated).text = AppUtils.formatDateMonthDash(datum.orderDate)
        // The mode name is preferred over the raw method. The second placeholder gets the delivery
        // address for deliveries, else the order details' pickup address, which may be null.
        view.findViewById<TextView>(R.id.textViewDeliveryName).text = getString(R.string.order_delivery,
            datum.deliveryModeName ?: datum.deliveryMethod,
            if (isDelivery) datum.deliveryAddress else datum.orderDetails?.pickUpAddress)

        val items = view.findViewById<RecyclerView>(R.id.recyclerViewOrder)
        // Each emission replaces the adapter and hands the cart to the share helper, so a share
        // made after the load includes the products; a null reply passes null to both.
        viewModel.cartHistoryLiveData.observe(viewLifecycleOwner) {
            items.adapter = CartAdapter(it?.data?.product)
            shareHelper.setCartProducts(it?.data)
        }
        // The history is keyed by orderId, while the payment and cancel requests below send
        // datum.id as a string.
        viewModel.fetchCartHistory(datum.orderId)

        val pay = view.findViewById<View>(R.id.btnPayViaCard)
        // Shown only when paymentStatus equals "Payment Due" exactly, case included. Otherwise it
        // is GONE and takes no space.
        pay.visibility = if (datum.paymentStatus == "Payment Due") View.VISIBLE else View.GONE
        pay.setOnClickListener {
            viewModel.requestPaymentLink(PaymentLinkRequest("${datum.id}", udid = prefs.imei,
                accessToken = prefs.accessToken, clientId = prefs.clientId, hpId = prefs.hpId))
        }
        // When getContentIfNotHandled gives null, or any state other than Success or Error, the
        // observer does nothing.
        viewModel.paymentLinkLiveData.observe(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                is ResourceState.Success -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.data?.data?.paymentLink)))
                is ResourceState.Error -> Toast.makeText(requireContext(),
                    state.parsedErrorBody?.message ?: state.errorBody, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        view.findViewById<View>(R.id.buttonShare).setOnClickListener { shareHelper.shareOrder() }

        val cartViewModel = ViewModelProvider(this, ProductViewModelFactory()).get(ShoppingCartViewModel::class.java)
        // Any emission of the cancel reply navigates up, whatever its content.
        cartViewModel.cancelOrderResponse.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        // Null errors are ignored. A non-null error shows its errorMessage.
        cartViewModel.apiError.observe(viewLifecycleOwner) { error ->
            if (error != null) Toast.makeText(requireContext(), error.errorMessage, Toast.LENGTH_LONG).show()
        }
        view.findViewById<View>(R.id.btnCancelOrder).setOnClickListener {
            // The cancel reason is always the fixed string resource, not user input.
            cartViewModel.cancelOrder(CancelOrderRequest("${datum.id}", getString(R.string.order_cancel_reason),
                prefs.clientId))
        }
    }

    /** The customer info's last transaction, with the delivery of the order stored for it. */
    private fun lastOrder(prefs: MalaichaPreferences): TransactionDatum? {
        // Needs both stored replies. Without a stored last order it returns null before the
        // customer info is read.
        val order = prefs.lastOrderResponse?.data ?: return null
        // Takes the last entry of lastTransaction, or null when the list is empty or absent. Its
        // delivery mode name and address are then overwritten with the stored order's.
        return prefs.customerInfoResponse?.data?.lastTransaction?.lastOrNull()?.apply {
            deliveryModeName = order.deliveryModeName
            deliveryAddress = order.deliveryAddress
        }
    }
}
