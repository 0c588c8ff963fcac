package za.co.normelix.malaicha.navigation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.navigation.activity.ConfirmCheckoutActivity
import java.util.Locale

/**
 * The order summary of checkout (fragment_confirm_checkout): the price summary of the stored cart
 * (items, shipping with VAT, the amount due after the customer's wallet, which the FX offer
 * carries; the order is placed on that offer) through the price updaters, and Confirm, which hands the order to the activity's
 * two-button dialog. Edit order goes back to the cart.
 */
class ConfirmCheckoutFragment : Fragment() {

    var totalAmount = 0f
    var extraCharges = 0f
    var walletBalance = 0f
    var binding: Binding? = null

    private val cart = Ref.ObjectRef<CartResponse?>()
    private var voucher: VoucherDataStoreModel? = null
    private var offerId: Int? = null
    private var checkoutData: CheckoutData? = null

    /** The views the price updaters write to. */
    class Binding(root: View) {
        val priceSummary = PriceSummary(root.findViewById(R.id.priceSummary))
    }

    class PriceSummary(root: View) {
        val tvItemsTotal: TextView = root.findViewById(R.id.tvItemsTotal)
        val tvShippingTotal: TextView = root.findViewById(R.id.tvShippingTotal)
        val tvAmountDueLabel: TextView = root.findViewById(R.id.tvAmountDueLabel)
        val tvAmountDue: TextView = root.findViewById(R.id.tvAmountDue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_confirm_checkout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Binding(view)
        val activity = requireActivity() as ConfirmCheckoutActivity
        val prefs = activity.mPref!!
        activity.viewModel.getOfferResponseLiveData().observe(viewLifecycleOwner) { offer ->
            walletBalance = offer?.data?.customerBalance?.toFloat() ?: 0f
            offerId = offer?.data?.fxServiceResponse?.offerId
            showPriceSummary(prefs.isPrimeGroup() == true)
        }
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener { confirm(activity) }
        view.findViewById<View>(R.id.btn_edit_order).setOnClickListener { activity.finish() }
        activity.viewModel.fetchOffer(prefs.hpId, prefs.accessToken, prefs.clientId, prefs.imei, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Items, then shipping with VAT, then the amount due: the voucher taken off (never below zero),
     * the chosen delivery method's charge and the delivery address's suburb charge added, the wallet taken off.
     */
    private fun showPriceSummary(isPrime: Boolean) {
        MainApplication.instance?.mainScope?.launch {
            val json = GeneralDataStoreRepository.getInstance().getVoucherStream().first()
            voucher = if (json.isEmpty()) null else Gson().fromJson(json, VoucherDataStoreModel::class.java)
            val checkout = GeneralDataStoreRepository.getInstance().getCheckoutDataStream().first()
            checkoutData = if (checkout.isEmpty()) null else Gson().fromJson(checkout, CheckoutData::class.java)
            extraCharges = (checkoutData?.deliveryCharge ?: 0f) + (checkoutData?.deliveryFee ?: 0f)
            PrimeTotalPriceUpdater(cart, isPrime, Ref.FloatRef(), this@ConfirmCheckoutFragment).update()
            ShippingCostUpdater(cart, Ref.FloatRef(), Ref.FloatRef(), this@ConfirmCheckoutFragment).update()
            PrimeTotalPriceLoader(cart, isPrime, Ref.FloatRef(), voucher?.amount ?: 0f, this@ConfirmCheckoutFragment).load()
        }
    }

    private fun confirm(activity: ConfirmCheckoutActivity) {
        val cartResponse = cart.element ?: return
        MainApplication.instance?.mainScope?.launch {
            val json = GeneralDataStoreRepository.getInstance().getRecipientFlowStream().first()
            val recipient = if (json.isEmpty()) null else Gson().fromJson(json, RecipientsData::class.java)
            val request = AddTransactionRequest().apply {
                cartId = cartResponse.cartId
                localAmount = String.format(Locale.US, "%.2f", totalAmount)
                additionalShippingCost = String.format(Locale.US, "%.2f", extraCharges)
                helloPaisaBeneficiaryId = recipient?.id
                helloPaisaOfferTokenId = offerId?.toString()
                carrierId = checkoutData?.carrierId
                beneficiaryAddressId = checkoutData?.beneficiaryAddressId
                malaichaDeliveryFee = checkoutData?.deliveryFee?.let { String.format(Locale.US, "%.2f", it) }
                usesVoucher = voucher != null
            }
            activity.confirmOrder(request, binding?.priceSummary?.tvAmountDue?.text.toString())
        }
    }
}
