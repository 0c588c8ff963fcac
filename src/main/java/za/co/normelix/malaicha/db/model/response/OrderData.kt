/*
 * Holds the order record that is read from JSON with Moshi, bundling the order's identifiers,
 * money totals, status and payment fields, recipient and customer contact details, delivery
 * address and deduction lines. The class carries no logic, so callers read its properties directly
 * after Moshi builds it.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time, so each JSON key maps to the property of the same
 * name. A key left out of the JSON keeps its default, while an explicit null is kept as null. For
 * example, {"orderNumber":"A1"} gives an empty cartId, but {"cartId":null} gives a null one.
 */
@JsonClass(generateAdapter = true)
data class OrderData(
    @Json(name = "orderNumber") val orderNumber: String? = "",
    @Json(name = "cartId") val cartId: String? = "",
    @Json(name = "customerId") val customerId: String? = "",
    @Json(name = "recipientId") val recipientId: String? = "",
    @Json(name = "warehouseId") val warehouseId: String? = "",
    @Json(name = "shopId") val shopId: String? = "",
    @Json(name = "currencyCode") val currencyCode: String? = "",
    @Json(name = "amount") val amount: Double? = 0.00,
    @Json(name = "totalShipmentPrice") val totalShipmentPrice: Double? = 0.00,
    @Json(name = "totalProductPrice") val totalProductPrice: Double? = 0.00,
    @Json(name = "createdAt") val createdAt: String? = "",
    @Json(name = "status") val status: String? = "",
    @Json(name = "recipientFirstName") val recipientFirstName: String? = "",
    @Json(name = "recipientLastName") val recipientLastName: String? = "",
    @Json(name = "recipientMobile") val recipientMobile: String? = "",
    @Json(name = "statusName") val statusName: String? = "",
    @Json(name = "deliveryModeId") val deliveryModeId: String? = "",
    @Json(name = "deliveryModeName") val deliveryModeName: String? = "",
    @Json(name = "deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @Json(name = "paymentStatus") val paymentStatus: String? = "",
    @Json(name = "paymentStatusName") val paymentStatusName: String? = "",
    @Json(name = "pgReferenceNumber") val pgReferenceNumber: String? = "",
    @Json(name = "customerFirstName") val customerFirstName: String? = "",
    @Json(name = "customerLastName") val customerLastName: String? = "",
    @Json(name = "customerEmail") val customerEmail: String? = "",
    @Json(name = "customerMobile") val customerMobile: String? = "",
    @Json(name = "totalDeductionAmount") val totalDeductionAmount: Float? = 0f,
    @Json(name = "shippingCharge") val shippingCharge: Float? = 0f,
    @Json(name = "deductionDetails") val deductionDetails: List<DeductionDetails>? = listOf(),
)
