/*
 * Builds a request body that Moshi serialises with the access token, UDID, client id, app channel
 * and HpId. Each value is stored by its setter without checks.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class TsnCsRequest {

    @Json(name = "accessToken")
    private String accessToken;

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "clientId")
    private String clientId;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "HpId")
    private String HpId;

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
     * The parameter hpId differs from the field HpId only in case, so the unqualified assignment
     * targets the field.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

}
