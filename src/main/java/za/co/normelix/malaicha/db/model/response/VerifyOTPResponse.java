/*
 * Gson response to OTP verification, holding a result code, detail text and an attempt count.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPResponse {
    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("ResponseDetail")
    public String responseDetail;

    @SerializedName("OTPAttempts")
    public int otpAttempts;

    /**
     * This field has no SerializedName, so Gson matches it to the JSON key id by its field name.
     */
    public int id;
}
