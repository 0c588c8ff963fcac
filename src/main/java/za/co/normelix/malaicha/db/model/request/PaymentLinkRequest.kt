/*
 * Carries a string transaction id, the app channel and session identifiers, encoded by a
 * Moshi-generated adapter under each annotated key.
 */
package za.co.normelix.malaicha.db.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only transactionId can be reassigned after construction.
 */
@JsonClass(generateAdapter = true)
data class PaymentLinkRequest(
    @Json(name = "HpTransactionId") var transactionId: String = "",
    @Json(name = "appChannel") val appChannel: String = "malaicha_android_app",
    @Json(name = "UDID") val udid: String? = "",
    @Json(name = "accessToken") val accessToken: String? = "",
    @Json(name = "clientId") val clientId: String? = "",
    @Json(name = "HpId") val hpId: String? = ""
)
