/*
 * Moshi parses a warehouse-change reply; its description key differs from the cart reply's, and
 * its fields are mutable.
 */
package za.co.normelix.malaicha.db.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarehouseChangedResponse(
    @Json(name = "responseCode") var responseCode: String = "",
    @Json(name = "responseDescripition") var responseDescription: String = ""
)
