/*
 * Builds a request body that Moshi serialises to remove a beneficiary. It carries the session,
 * device and channel values plus the numeric beneficiary id. Callers fill it through the setters,
 * which store values without validation.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

public class DeleteRecipientRequestModel {

    @Json(name = "accessToken")
    private String accessToken;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "clientId")
    private String clientId;

    @Json(name = "HpId")
    private String HpId;

    /**
     * Because this is an Integer, it is written as a JSON number rather than a string like the
     * other fields, and it stays null if never set.
     */
    @Json(name = "helloPaisaBeneficiaryId")
    private Integer helloPaisaBeneficiaryId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setHelloPaisaBeneficiaryId(Integer helloPaisaBeneficiaryId) {
        this.helloPaisaBeneficiaryId = helloPaisaBeneficiaryId;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The parameter is hpId and the field is HpId, so the unqualified assignment targets the
     * field.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
