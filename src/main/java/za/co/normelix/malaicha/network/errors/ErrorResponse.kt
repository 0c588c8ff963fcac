/*
 * Gson model that accepts several error body shapes, with lowercase and capitalised keys, and
 * resolves them to one code and one detail text.
 */
package za.co.normelix.malaicha.network.errors

import com.google.gson.annotations.SerializedName

class ErrorResponse(
        @SerializedName("code")
        val code: Int = -1,
        @SerializedName("responseCode")
        val responseCode: Int = -1,
        @SerializedName("responseDetail")
        val responseDetail: String? = null,
        @SerializedName("ResponseCode")
        val responseCodeTypeTwo: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("ResponseDetail")
        val responseDetaiTypeTwo : String? = null,

) {
        /**
         * Prefers the capitalised ResponseCode string, then responseCode, then code, with -1
         * meaning absent; e.g. no string, responseCode -1 and code 404 give 404. A non-numeric
         * string makes toInt throw NumberFormatException.
         */
        fun resolveResponseCode() : Int {
                return if (!responseCodeTypeTwo.isNullOrEmpty()) {
                        responseCodeTypeTwo.toInt()
                } else {
                        if (responseCode != -1) {
                            responseCode
                        } else {
                            code
                        }
                }
        }

        /**
         * Takes the first non-empty of responseDetail, ResponseDetail and message, falling back to
         * a fixed text.
         */
        fun resolveResponseDetail() : String {
               return if (!responseDetail.isNullOrEmpty()) {
                       responseDetail
                } else if (!responseDetaiTypeTwo.isNullOrEmpty()) {
                    responseDetaiTypeTwo
                } else if (message.isNullOrEmpty()) {
                    "Something went wrong, please try again"
                } else {
                    message

                }
        }
}
