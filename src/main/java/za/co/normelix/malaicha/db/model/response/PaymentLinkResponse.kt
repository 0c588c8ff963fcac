/*
 * Moshi parses a payment-link reply into code, data and message, using the defaults for any absent
 * keys.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentLinkResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "data") val data: Data = Data(),
    @Json(name = "message") val message: String = ""
)
