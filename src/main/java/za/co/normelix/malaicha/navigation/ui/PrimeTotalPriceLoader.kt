package za.co.normelix.malaicha.navigation.ui

import android.view.View
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.cart.pricing.CartPriceCalculator
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse

/**
 * Sums the items, subtracts offset, then adds shipping, VAT and extra charges and shows the amount
 * due after the wallet balance.
 */
class PrimeTotalPriceLoader(
    private val response: Ref.ObjectRef<CartResponse?>,
    private val isPrimeUser: Boolean,
    private val total: Ref.FloatRef,
    private val offset: Float,
    private val fragment: ConfirmCheckoutFragment,
) {
    suspend fun load() {
        val repository = GeneralDataStoreRepository.getInstance() ?: return
        val rawCart = repository.getShoppingCartData().first()
        response.element = if (rawCart.isEmpty()) null else Gson().fromJson(rawCart, CartResponse::class.java)
        val cartResponse = response.element ?: return

        Timber.f("totalPriceCartResponse %s", cartResponse.toString())
        for (cartItem in cartResponse.products!!) {
            if (cartItem != null) {
                val unitPrice = CartPriceCalculator.getProductPrice(isPrimeUser, cartItem)
                // Adds onto the existing shared total, which is not reset here.
                total.element += unitPrice * cartItem.quantity
                Timber.f("totalpriceofItems %s", total.element.toString())
            }
        }
        val baseTotal = total.element
        // Captured before the launch, so the launched block uses this value even if total changes
        // later.
        val adjustedTotal = baseTotal - offset

        // Shipping is added to the adjusted item total in a separate coroutine.
        MainApplication.getInstance()?.mainScope?.launch {
            val shippingRepository = GeneralDataStoreRepository.getInstance() ?: return@launch
            val rawShipping = shippingRepository.getShoppingCartData().first()
            val shippingResponse = if (rawShipping.isEmpty()) null else Gson().fromJson(rawShipping, CartResponse::class.java)
            var localShipping = 0f
            var localVat = 0f
            Timber.f("totalShippingCostResponse %s", shippingResponse.toString())
            for (cartItem in shippingResponse?.products!!) {
                val quantity = if (cartItem.shippingQuantity <= 0) 0 else cartItem.shippingQuantity
                // A zero fee is taken as is; any other fee must be present.
                val shippingFee = cartItem.shippingFee.let { if (it != 0f) it!! else 0f }
                localShipping += shippingFee * quantity
                localVat = localShipping * (MainApplication.getCountryBuilder()!!.vatPercentage / 100).toFloat()
                Timber.f("multipliedTotalShippingWithVAT %s", localVat.toString())
            }
            Timber.f("getTotalShippingCostOfCartItems %s", (localShipping + localVat).toString())

            // A negative total is shown as zero.
            val finalTotal = if (adjustedTotal + (localShipping + localVat) < 0) 0f else adjustedTotal + (localShipping + localVat)
            fragment.totalAmount = finalTotal + fragment.extraCharges

            val calculatedTotal = fragment.totalAmount - fragment.walletBalance
            // Nothing is left to pay once the balance covers the whole total.
            fragment.binding?.priceSummary?.tvAmountDue?.text = if (fragment.walletBalance >= 1 && calculatedTotal <= 0f) {
                "0.00"
            } else {
                AppUtils.formatAmount(calculatedTotal)
            }
            fragment.binding?.priceSummary?.tvAmountDueLabel?.visibility = View.VISIBLE
        }
    }
}
