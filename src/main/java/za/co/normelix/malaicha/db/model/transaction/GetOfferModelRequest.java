/*
 * Builds the body of an offer request. Callers fill it through setters only, and Moshi writes each
 * field under its @Json key. Fields left unset stay null and, because Moshi does not serialize
 * nulls by default, are dropped from the output, so a request with only accessToken set encodes as
 * a single-key object.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class GetOfferModelRequest {

    @Json(name = "accessToken")
    private String accessToken;
    @Json(name = "HpId")
    private String HpId;
    @Json(name = "appChannel")
    private String appChannel;
    @Json(name = "bankId")
    private String bankId;
    @Json(name = "clientId")
    private String clientId;
    @Json(name = "countryId")
    private String countryId;
    @Json(name = "fromValue")
    private String fromValue;
    @Json(name = "groupId")
    private String groupId;
    @Json(name = "partnerId")
    private String partnerId;
    @Json(name = "toValue")
    private String toValue;
    @Json(name = "UDID")
    private String UDID;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setFromValue(String fromValue) {
        this.fromValue = fromValue;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The parameter is hpId while the field is HpId, so this assigns the field despite the missing
     * this; the JSON key is also HpId, capitalised.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setToValue(String toValue) {
        this.toValue = toValue;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }


}
