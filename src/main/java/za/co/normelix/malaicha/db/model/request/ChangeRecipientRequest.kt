/*
 * Carries a numeric transaction id, a fixed app channel, session identifiers and beneficiary
 * references, encoded by a Moshi-generated adapter under each annotated key.
 */
package za.co.normelix.malaicha.db.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only transactionId can change after construction; omitted strings encode as empty, not null.
 */
@JsonClass(generateAdapter = true)
data class ChangeRecipientRequest(
    @field:Json(name = "transactionId") var transactionId: Int = 0,
    @field:Json(name = "appChannel") val appChannel: String = "malaicha_android_app",
    @field:Json(name = "UDID") val udid: String? = "",
    @field:Json(name = "accessToken") val accessToken: String? = "",
    @field:Json(name = "clientId") val clientId: String? = "",
    @field:Json(name = "refNumber") val refNumber: String? = "",
    @field:Json(name = "helloPaisaBeneficiaryId") val helloPaisaBeneficaryId: String? = "",
    @field:Json(name = "HpId") val hpId: String? = ""
)
