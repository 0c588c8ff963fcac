package za.co.normelix.malaicha.db.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike ChangeRecipientRequest, the transaction id here is a string, sent under the key
 * "HpTransactionId".
 */
@JsonClass(generateAdapter = true)
data class PaymentLinkRequest(
    @field:Json(name = "HpTransactionId") var transactionId: String = "",
    @field:Json(name = "appChannel") val appChannel: String = "malaicha_android_app",
    @field:Json(name = "UDID") val udid: String? = "",
    @field:Json(name = "accessToken") val accessToken: String? = "",
    @field:Json(name = "clientId") val clientId: String? = "",
    @field:Json(name = "HpId") val hpId: String? = ""
)
