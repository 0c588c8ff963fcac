/*
 * Rereads the stored cart and accumulates shipping and VAT into the shared Ref holders. It then
 * adds offset and the fragment's extra charges to set totalAmount, and shows the amount due after
 * the wallet balance. Everything runs in the calling coroutine, so the label is set before update
 * returns.
 */
package za.co.normelix.malaicha.navigation.ui

import android.view.View
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse

class ShippingAndTotalUpdater(
    private val response: Ref.ObjectRef<CartResponse?>,
    private val shippingTotal: Ref.FloatRef,
    private val vatTotal: Ref.FloatRef,
    private val offset: Float,
    private val fragment: ConfirmCheckoutFragment,
) {
    suspend fun update() {
        val repository = GeneralDataStoreRepository.getInstance() ?: return
        val rawCart = repository.getShoppingCartData().first()
        response.element = if (rawCart.isEmpty()) null else Gson().fromJson(rawCart, CartResponse::class.java)

        Timber.i("totalShippingCostResponse %s", response.element.toString())
        // A null response or product list makes the loop empty, which leaves shipping and VAT at
        // their prior values and the total equal to offset plus them.
        for (cartItem in response.element?.products.orEmpty()) {
            val quantity = if (cartItem.quantity <= 0) 0 else cartItem.quantity
            // A missing fee counts as zero.
            val shippingFee = cartItem.shippingCost ?: 0f
            // Fees of 5 and 10 with quantities 2 and 1 add 20.
            shippingTotal.element += shippingFee * quantity
            vatTotal.element =
                shippingTotal.element * (MainApplication.loadCountryBuilder()!!.taxRate / 100).toFloat()
            Timber.i("multipliedTotalShippingWithVAT %s", vatTotal.element.toString())
        }

        Timber.i(
            "getTotalShippingCostOfCartItems %s",
            (shippingTotal.element + vatTotal.element).toString(),
        )

        // offset is added here, not subtracted, and the sum is used as it is even when negative.
        val finalTotal = offset + (shippingTotal.element + vatTotal.element)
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
