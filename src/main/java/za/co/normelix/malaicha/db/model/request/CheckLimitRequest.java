/*
 * Moshi request body for a limit check. It bundles channel, device, session token, client and
 * country identifiers and a reported amount, all as strings, and every field is set through the
 * single constructor.
 */
package za.co.normelix.malaicha.db.model.request;

import com.squareup.moshi.Json;

public class CheckLimitRequest {
    @Json(name = "appChannel")
    public String appChannel;

    @Json(name = "UDID")
    public String uDID;

    @Json(name = "accessToken")
    public String accessToken;

    @Json(name = "clientId")
    public String clientId;

    @Json(name = "HpId")
    public String hpId;

    /**
     * The amount is sent as a String, so the caller is responsible for its number format.
     */
    @Json(name = "reportedLocalAmount")
    public String reportedLocalAmount;

    @Json(name = "countryId")
    public String countryId;

    /**
     * Arguments follow the field order. All seven are strings, so swapping two of them still
     * compiles.
     */
    public CheckLimitRequest(String appChannel, String uDID, String accessToken, String clientId, String hpId,
            String reportedLocalAmount, String countryId) {
        this.appChannel = appChannel;
        this.uDID = uDID;
        this.accessToken = accessToken;
        this.clientId = clientId;
        this.hpId = hpId;
        this.reportedLocalAmount = reportedLocalAmount;
        this.countryId = countryId;
    }

}
