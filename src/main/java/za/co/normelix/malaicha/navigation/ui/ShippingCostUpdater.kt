/*
 * Rereads the stored cart and adds each product's shipping fee times quantity into the shared
 * shipping total. It derives VAT from that sum using the country tax rate and shows shipping plus
 * VAT as the shipping line on the checkout screen.
 */
package za.co.normelix.malaicha.navigation.ui

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse

class ShippingCostUpdater(
    private val response: Ref.ObjectRef<CartResponse?>,
    private val shippingTotal: Ref.FloatRef,
    private val vatTotal: Ref.FloatRef,
    private val fragment: ConfirmCheckoutFragment,
) {
    suspend fun update() {
        val repository = GeneralDataStoreRepository.getInstance() ?: return
        val rawCart = repository.getShoppingCartData().first()
        response.element = if (rawCart.isEmpty()) null else Gson().fromJson(rawCart, CartResponse::class.java)
        Timber.i("totalShippingCostResponse %s", response.element.toString())
        // An empty stored string or a missing product list skips the loop, so the label shows the
        // totals as they already stood.
        for (cartItem in response.element?.products.orEmpty()) {
            val quantity = if (cartItem.quantity <= 0) 0 else cartItem.quantity
            // A missing fee counts as zero.
            val shippingFee = cartItem.shippingCost ?: 0f
            shippingTotal.element += shippingFee * quantity
            // Overwritten on every item from the running sum, so only the last value remains, and
            // it is based on the full shipping total.
            vatTotal.element =
                shippingTotal.element * (MainApplication.loadCountryBuilder()!!.taxRate / 100).toFloat()
            Timber.i("multipliedTotalShippingWithVAT %s", vatTotal.element.toString())
        }
        Timber.i("getTotalShippingCostOfCartItems %s", (shippingTotal.element + vatTotal.element).toString())
        val combined = shippingTotal.element + vatTotal.element
        fragment.binding?.priceSummary?.tvShippingTotal?.text = AppUtils.formatAmount(combined)
    }
}
