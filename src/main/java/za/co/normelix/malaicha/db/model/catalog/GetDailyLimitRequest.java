/*
 * Request body for a daily limit query: the caller fills five session and device strings through
 * setters and Moshi writes them under the annotated keys, with any field left unset staying null.
 */
package za.co.normelix.malaicha.db.model.catalog;

import com.squareup.moshi.Json;

public class GetDailyLimitRequest {

    @Json(name = "HpId")
    private String HpId;
    @Json(name = "UDID")
    private String UDID;
    @Json(name = "accessToken")
    private String accessToken;
    @Json(name = "appChannel")
    private String appChannel;
    @Json(name = "clientId")
    private String clientId;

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
     * The field keeps the capitalized name HpId, so the assignment needs no this qualifier.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
