/*
 * Moshi parses a cart-update reply into two strings, reading the description from key
 * "responseDescripiton" exactly as spelled.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartResponse(
    @Json(name = "responseCode") val responseCode: String = "",
    @Json(name = "responseDescripiton") val responseDescription: String = ""
)
