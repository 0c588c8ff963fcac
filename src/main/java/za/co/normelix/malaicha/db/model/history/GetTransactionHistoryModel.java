/*
 * Request body for a paged transaction history query. The caller sets session and device strings,
 * a bank type and the limit and offset through setters, and Moshi writes each field under its
 * annotated key.
 */
package za.co.normelix.malaicha.db.model.history;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class GetTransactionHistoryModel {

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
    @Json(name = "helloPaisaBankType")
    private String helloPaisaBankType;
    /**
     * limit and offset go out as strings, so a page of 20 starting at row 40 is sent as "20" and
     * "40".
     */
    @Json(name = "limit")
    private String limit;
    @Json(name = "offset")
    private String offset;
    /**
     * The Java field name differs in case from the isOzowSupported key, so the annotation alone
     * fixes the JSON name.
     */
    @Json(name = "isOzowSupported")
    private Boolean isOZowSupported;
    {
        isOZowSupported = true;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setHelloPaisaBankType(String helloPaisaBankType) {
        this.helloPaisaBankType = helloPaisaBankType;
    }

    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setIsOZowSupported(Boolean isOZowSupported) {
        this.isOZowSupported = isOZowSupported;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
