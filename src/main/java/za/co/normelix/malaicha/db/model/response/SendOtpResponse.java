/*
 * Gson response for sending an OTP. It holds a result code, detail text, and the OTP value under
 * the key OTP.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class SendOtpResponse {
    /*Response params*/
    @SerializedName("responseCode")
    public int responseCode;

    @SerializedName("responseDetail")
    public String responseDetail;

    @SerializedName("OTP")
    public String otp;
}
