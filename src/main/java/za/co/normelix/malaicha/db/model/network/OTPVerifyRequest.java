/*
 * Request body for checking a one-time password: the caller sets the device UDID, app channel,
 * msisdn and the entered otp, and Moshi writes each under its key.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class OTPVerifyRequest {

    @Json(name = "UDID")
    private String UDID;
    @Json(name = "appChannel")
    private String appChannel;
    @Json(name = "msisdn")
    private String msisdn;
    @Json(name = "otp")
    private String otp;


    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * The code is kept as a String, so leading zeros such as 0123 are preserved.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
