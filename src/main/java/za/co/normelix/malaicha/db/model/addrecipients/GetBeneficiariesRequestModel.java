/*
 * Builds a request body that Moshi serialises to fetch beneficiaries. Callers set the access
 * token, channel, client id, HpId and UDID through setters. Each setter stores its value as given.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

public class GetBeneficiariesRequestModel {

    @Json(name = "accessToken")
    private String accessToken;

    @Json(name = "warehouseId")
    private String warehouseId;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "clientId")
    private String clientId;

    /**
     * This is an Integer, so when present it is written as a JSON number, not a quoted string.
     */
    @Json(name = "helloPaisaBankType")
    private Integer helloPaisaBankType;

    @Json(name = "HpId")
    private String HpId;

    @Json(name = "UDID")
    private String UDID;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The parameter hpId differs from the field HpId only in case, so this assignment targets the
     * field.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
