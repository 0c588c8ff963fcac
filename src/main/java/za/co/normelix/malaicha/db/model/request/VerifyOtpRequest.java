/*
 * Gson request body pairing a phone number with the OTP code to verify. The no-arg constructor
 * leaves both fields null.
 */
package za.co.normelix.malaicha.db.model.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {

    /*Request params*/

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("otp")
    public String otp;

    public VerifyOtpRequest() {
    }

    public VerifyOtpRequest(String msisdn, String otp) {
        this.msisdn = msisdn;
        this.otp = otp;
    }

}
