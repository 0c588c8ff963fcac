/*
 * Moshi request body holding a device id, app channel, phone number and request string. It is
 * filled either through the four-argument constructor or field by field with the setters.
 */
package za.co.normelix.malaicha.db.model.resetPin;

import com.squareup.moshi.Json;

/**
 * Request to register the call back of a pin reset, eg
 * {
 * "UDID": "string",
 * "appChannel": "string",
 * "msisdn": "string",
 * "request": "string"
 * }
 */
public class ResetPinAndRegisterCallBackRequest {

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "msisdn")
    private String msisdn;

    @Json(name = "request")
    private String request;

    /**
     * Every field stays null until its setter runs.
     */
    public ResetPinAndRegisterCallBackRequest() {

    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRequest(String request) {
        this.request = request;
    }


    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    /**
     * Arguments follow the JSON order of UDID, appChannel, msisdn and request. All four are
     * strings, so an order mistake is not caught by the compiler.
     */
    public ResetPinAndRegisterCallBackRequest(String UDID, String appChannel, String msisdn, String request) {
        this.UDID = UDID;
        this.appChannel = appChannel;
        this.msisdn = msisdn;
        this.request = request;
    }
}
