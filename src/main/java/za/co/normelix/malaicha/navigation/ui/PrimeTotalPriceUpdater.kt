/*
 * Sums the stored cart's item prices into the shared total and shows that sum as the items total
 * on the checkout screen. It adds no shipping and sets no amount due.
 */
package za.co.normelix.malaicha.navigation.ui

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import timber.log.Timber
import za.co.normelix.malaicha.cart.pricing.CartPriceCalculator
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse

class PrimeTotalPriceUpdater(
    private val response: Ref.ObjectRef<CartResponse?>,
    private val isPrimeUser: Boolean,
    private val total: Ref.FloatRef,
    private val fragment: ConfirmCheckoutFragment,
) {
    suspend fun update() {
        val repository = GeneralDataStoreRepository.getInstance() ?: return
        val rawCart = repository.getShoppingCartData().first()
        // An empty stored string ends the update and leaves both the total and the label
        // untouched.
        response.element = if (rawCart.isEmpty()) null else Gson().fromJson(rawCart, CartResponse::class.java)
        val cartResponse = response.element ?: return

        Timber.i("totalPriceCartResponse %s", cartResponse.toString())
        for (cartItem in cartResponse.products!!) {
            if (cartItem != null) {
                val unitPrice = CartPriceCalculator.getProductPrice(isPrimeUser, cartItem)
                // Accumulates onto the existing total, so the caller resets it before repeat
                // calls; the unit price depends on isPrimeUser through CartPriceCalculator.
                total.element += unitPrice * cartItem.quantity
                Timber.i("totalpriceofItems %s", total.element.toString())
            }
        }
        fragment.binding?.priceSummary?.tvItemsTotal?.text = AppUtils.formatAmount(total.element)
    }
}
