package za.co.normelix.malaicha.navigation.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.CheckoutData
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.navigation.activity.ConfirmCheckoutActivity
import za.co.normelix.malaicha.viewmodel2.CollectionPointViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The order summary of checkout (fragment_confirm_checkout): the chosen recipient and delivery
 * method, the total layout's rows (delivery, voucher, total, the store's delivery time, the time
 * left on the FX offer; a row with no value leaves the layout), the price summary of the stored cart
 * (items, shipping with VAT, the amount due after the customer's wallet, which the FX offer
 * carries; the order is placed on that offer) through the price updaters, and Confirm, which hands the order to the activity's
 * two-button dialog. Edit order goes back to the cart.
 */
class ConfirmCheckoutFragment : Fragment() {

    var totalAmount = 0f
        set(value) {
            field = value
            binding?.totals?.findViewById<TextView>(R.id.textViewTotalAmount)?.text = AppUtils.formatAmount(value)
        }
    var extraCharges = 0f
    var walletBalance = 0f
    var binding: Binding? = null

    private val cart = Ref.ObjectRef<CartResponse?>()
    private var voucher: VoucherDataStoreModel? = null
    private var offerId: Int? = null
    private var checkoutData: CheckoutData? = null
    private var offerTimer: CountDownTimer? = null

    /** The views the price updaters write to, and the total layout. */
    class Binding(root: View) {
        val priceSummary = PriceSummary(root.findViewById(R.id.priceSummary))
        val totals: View = root.findViewById(R.id.total_layout)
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
            showOfferTimer(view, offer?.data?.fxServiceResponse?.expiryDate)
            showPriceSummary(view, prefs.isPrimeGroup() == true)
        }
        val store = ViewModelProvider(this).get(CollectionPointViewModel::class.java)
        row(view, R.id.constraintLayoutDeliveryTime, R.id.textViewDeliveryTime, null)
        store.deliveryTimes.observe(viewLifecycleOwner) { row(view, R.id.constraintLayoutDeliveryTime, R.id.textViewDeliveryTime, it.body()?.status?.message) }
        store.clearCollectionPoint(prefs.collectionPointId)
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener { confirm(activity) }
        view.findViewById<View>(R.id.btn_edit_order).setOnClickListener { activity.finish() }
        activity.viewModel.fetchOffer(prefs.hpId, prefs.accessToken, prefs.clientId, prefs.imei, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        offerTimer?.cancel()
        binding = null
    }

    /**
     * Items, then shipping with VAT, then the amount due: the voucher taken off (never below zero),
     * the chosen delivery method's charge and the delivery address's suburb charge added, the wallet taken off.
     */
    private fun showPriceSummary(view: View, isPrime: Boolean) {
        MainApplication.instance?.mainScope?.launch {
            val json = GeneralDataStoreRepository.getInstance().getVoucherStream().first()
            voucher = if (json.isEmpty()) null else Gson().fromJson(json, VoucherDataStoreModel::class.java)
            val checkout = GeneralDataStoreRepository.getInstance().getCheckoutDataStream().first()
            checkoutData = if (checkout.isEmpty()) null else Gson().fromJson(checkout, CheckoutData::class.java)
            extraCharges = (checkoutData?.deliveryCharge ?: 0f) + (checkoutData?.deliveryFee ?: 0f)
            val recipientJson = GeneralDataStoreRepository.getInstance().getRecipientFlowStream().first()
            showOrder(view, if (recipientJson.isEmpty()) null else Gson().fromJson(recipientJson, RecipientsData::class.java).beneficiary)
            PrimeTotalPriceUpdater(cart, isPrime, Ref.FloatRef(), this@ConfirmCheckoutFragment).update()
            ShippingCostUpdater(cart, Ref.FloatRef(), Ref.FloatRef(), this@ConfirmCheckoutFragment).update()
            binding?.let {
                row(view, R.id.constraintLayoutTotalCostGoods, R.id.subtotal, it.priceSummary.tvItemsTotal.text)
                row(view, R.id.layoutAdditionalShippingCost, R.id.shippingCharge, it.priceSummary.tvShippingTotal.text)
            }
            PrimeTotalPriceLoader(cart, isPrime, Ref.FloatRef(), voucher?.amount ?: 0f, this@ConfirmCheckoutFragment).load()
        }
    }

    /** The recipient, the delivery method and its charge, and the voucher. */
    private fun showOrder(view: View, recipient: HelloPaisaBeneficary?) {
        val name = listOfNotNull(recipient?.firstName, recipient?.lastName).joinToString(" ")
        view.findViewById<View>(R.id.layoutRecipient).visibility = if (recipient == null) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.recipient_initials).text = name.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")
        view.findViewById<TextView>(R.id.txt_view_recipient).text = name
        view.findViewById<TextView>(R.id.textViewRecipientMsisdn).text = recipient?.msisdn
        view.findViewById<View>(R.id.layoutAddress).visibility = if (checkoutData == null) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.textViewDeliveryMethodName).text = checkoutData?.deliveryMethodName
        view.findViewById<TextView>(R.id.textViewDeliveryMethodDescription).text = checkoutData?.deliveryMethodDescription
        row(view, R.id.constraintLayoutDelivery, R.id.deliveryTotal, checkoutData?.let { AppUtils.formatAmount(extraCharges) })
        row(view, R.id.layout_voucher, R.id.text_view_voucher_amount, voucher?.let { "- " + AppUtils.formatAmount(it.amount) })
        // checkout keeps the voucher's amount but not its name, and nothing the foreign amount shows
        row(view, R.id.voucherBlock, R.id.voucherName, null)
        row(view, R.id.textViewForeignAmount, R.id.textViewForeignAmount, null)
    }

    /** Counts down to the offer's expiry (its rate holds until then); no readable expiry, no row. */
    private fun showOfferTimer(view: View, expiry: String?) {
        val ends = expiry?.let { runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(it) }.getOrNull() }
        row(view, R.id.constraintLayoutTimerContainer, R.id.textViewOfferTimerCountdown, ends?.let { "" })
        offerTimer?.cancel()
        offerTimer = ends?.let {
            object : CountDownTimer(it.time - System.currentTimeMillis(), 1000) {
                override fun onTick(left: Long) {
                    view.findViewById<TextView>(R.id.textViewOfferTimerCountdown).text =
                        String.format(Locale.US, "%02d:%02d", left / 60000, left / 1000 % 60)
                }

                override fun onFinish() = onTick(0)
            }.start()
        }
    }

    /** Shows a row with its value, or takes it out of the layout when there is none. */
    private fun row(view: View, row: Int, value: Int, text: CharSequence?) {
        view.findViewById<View>(row).visibility = if (text == null) View.GONE else View.VISIBLE
        view.findViewById<TextView>(value).text = text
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
