/*
 * Moshi request body carrying a customer's name, MSISDN and three identifiers under snake_case
 * JSON keys.
 */
package za.co.normelix.malaicha.db.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Empty-string defaults let Moshi decode payloads that are missing any key.
 */
@JsonClass(generateAdapter = true)
data class PrimeRequestModel (
    @Json(name = "full_name")
    val fullName: String = "",
    @Json(name = "msisdn")
    val msisdn: String = "",
    @Json(name = "presta_customer_id")
    val prestCustomerId: String = "",
    @Json(name = "hg_id")
    val hgId: String = "",
    @Json(name = "hp_id")
    val hpId: String = ""
)
