/*
 * Moshi model for an add-to-cart reply holding a response code and description, each empty when
 * its key is absent.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartResponse(
    @Json(name = "responseCode")
    val responseCode: String = "",
    @Json(name = "responseDescripiton")
    val responseDescription: String = ""
)
