/*
 * Holds one cart history entry read by Moshi: the cart and customer ids, pickup, shop, recipient
 * and delivery choices, price totals, the action time and the cart's line items.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import za.co.normelix.malaicha.db.model.network.CartProduct

/**
 * Moshi builds this adapter at compile time. A missing key keeps the default shown, while an
 * explicit JSON null gives null. The "cartDetails" key fills product, which has no default and so
 * is null when absent.
 */
@JsonClass(generateAdapter = true)
data class CartHistoryData(
    @Json(name = "customerId") val customerId: String? = "",
    @Json(name = "cartId") val cartId: String? = "",
    @Json(name = "collectionPointId") val collectionPointId: Int? = 0,
    @Json(name = "shopId") val shopId: Int? = 0,
    @Json(name = "currency") val currency: Int? = 0,
    @Json(name = "type") val type: String? = "",
    @Json(name = "action") val action: String? = "",
    @Json(name = "recipientId") val recipientId: Int? = 0,
    @Json(name = "recipientAddressId") val recipientAddressId: Int? = 0,
    @Json(name = "deliveryMode") val deliveryMode: Int? = 0,
    @Json(name = "totalPrice") val totalPrice: Double? = 0.0,
    @Json(name = "totalProductPrice") val totalProductPrice: Double? = 0.0,
    @Json(name = "totalShipmentPrice") val totalShipmentPrice: Double? = 0.0,
    @Json(name = "cartActionedAt") val cartActionedAt: String? = "",
    @Json(name = "warehouseId") val warehouseId: Int? = 0,
    @Json(name = "cartDetails") val product: List<CartProduct>?
)
