/*
 * Computes the checkout total for the confirm-checkout screen in two stages. load reads the stored
 * cart JSON and adds each product's price times quantity into the shared total. It then launches a
 * coroutine on the application main scope that rereads the cart, adds shipping plus VAT, and
 * writes the amount due into the fragment. The Ref holders are shared with the caller, so response
 * and total stay updated after load returns. load returns before the launched coroutine finishes,
 * so the amount due appears later.
 */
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
        // An empty stored string leaves response null, which ends load before the total changes.
        response.element = if (rawCart.isEmpty()) null else Gson().fromJson(rawCart, CartResponse::class.java)
        val cartResponse = response.element ?: return

        Timber.i("totalPriceCartResponse %s", cartResponse.toString())
        for (cartItem in cartResponse.products!!) {
            if (cartItem != null) {
                val unitPrice = CartPriceCalculator.getProductPrice(isPrimeUser, cartItem)
                // Adds to whatever total already holds instead of resetting it, so the caller sets
                // its starting value; two items at 12.50 add 25.0.
                total.element += unitPrice * cartItem.quantity
                Timber.i("totalpriceofItems %s", total.element.toString())
            }
        }
        val baseTotal = total.element
        // baseTotal is captured before the launch, so the coroutine uses this snapshot minus
        // offset, not later changes to total.
        val adjustedTotal = baseTotal - offset

        // Shipping is added to the adjusted item total in a separate coroutine.
        MainApplication.instance?.mainScope?.launch {
            val shippingRepository = GeneralDataStoreRepository.getInstance() ?: return@launch
            val rawShipping = shippingRepository.getShoppingCartData().first()
            val shippingResponse = if (rawShipping.isEmpty()) null else Gson().fromJson(rawShipping, CartResponse::class.java)
            var localShipping = 0f
            var localVat = 0f
            Timber.i("totalShippingCostResponse %s", shippingResponse.toString())
            for (cartItem in shippingResponse?.products!!) {
                // Negative quantities count as zero, so they cannot subtract shipping.
                val quantity = if (cartItem.quantity <= 0) 0 else cartItem.quantity
                // A missing fee counts as zero.
                val shippingFee = cartItem.shippingCost ?: 0f
                localShipping += shippingFee * quantity
                // Recomputed from the running shipping sum on each item, so after the loop it
                // reflects the whole cart.
                localVat = localShipping * (MainApplication.loadCountryBuilder()!!.taxRate / 100).toFloat()
                Timber.i("multipliedTotalShippingWithVAT %s", localVat.toString())
            }
            Timber.i("getTotalShippingCostOfCartItems %s", (localShipping + localVat).toString())

            // A negative total is shown as zero.
            val finalTotal = if (adjustedTotal + (localShipping + localVat) < 0) 0f else adjustedTotal + (localShipping + localVat)
            // Extra charges are added after the clamp: an adjusted total of -30 with 10 of
            // shipping gives 0, and extraCharges go on top.
            fragment.totalAmount = finalTotal + fragment.extraCharges

            val calculatedTotal = fragment.totalAmount - fragment.walletBalance
            // Nothing is left to pay once the balance covers the whole total.
            fragment.binding?.priceSummary?.tvAmountDue?.text = if (fragment.walletBalance > 0 && calculatedTotal <= 0f) {
                "0.00"
            } else {
                AppUtils.formatAmount(calculatedTotal)
            }
            fragment.binding?.priceSummary?.tvAmountDueLabel?.visibility = View.VISIBLE
        }
    }
}
