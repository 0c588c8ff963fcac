/*
 * Suspends to take one cart JSON snapshot from the data-store singleton, parses it if non-empty,
 * and logs checkout with its cart id; it does nothing when no repository instance exists.
 */
package za.co.normelix.malaicha.deliverymethod.fragment

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

// Reads the stored shopping cart and logs a checkout event for it.
internal val sendCheckoutEvent: suspend CoroutineScope.() -> Unit = {
    val dataStoreRepository = GeneralDataStoreRepository.getInstance()
    if (dataStoreRepository != null) {
        // first() takes only the current emission, not later cart changes.
        val value = dataStoreRepository.getShoppingCartData().first()

        var cartResponse: CartResponse? = null
        // An empty string skips Gson, leaving cartResponse null.
        if (value.length != 0) {
            cartResponse = Gson().fromJson(value, CartResponse::class.java)
        }
        val analyticsHelper = AnalyticsHelper.getInstance()
        // The id stays empty when there is no cart or its cartId is null.
        var cartId = ""
        val checkoutValue = cartResponse?.cartId
        if (checkoutValue != null) {
            cartId = checkoutValue
        }
        analyticsHelper.logCheckoutSafely(cartId, 3)
    }
}
