/*
 * Gson model for an error body with capitalised JSON keys; every field is nullable and defaults to
 * null.
 */
package za.co.normelix.malaicha.network.errors

import com.google.gson.annotations.SerializedName

data class CustomErrorBody(
    @SerializedName("ResponseCode")
    val responseCodeTypeTwo: String? = null,
    @SerializedName("ResponseDetail")
    val responseDetaiTypeTwo : String? = null,
    @SerializedName("HgId")
    val hgId: String? = null
)
