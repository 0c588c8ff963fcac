/*
 * Builds a request body that Moshi serialises to describe a recipient. It carries the
 * beneficiary's number and names, bank and country identifiers, bank fields as a JSON string, and
 * session, agent and channel values. Each setter only stores its value, with no checks. Any field
 * that is never set stays null.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

public class AddRecipientRequestModel {

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "clientId")
    private String clientId;

    @Json(name = "beneficiaryMsisdn")
    private String beneficiaryMsisdn;

    @Json(name = "beneficiaryFirstName")
    private String beneficiaryFirstName;

    @Json(name = "beneficiaryLastName")
    private String beneficiaryLastName;

    @Json(name = "helloPaisaBankId")
    private String helloPaisaBankId;

    @Json(name = "helloPaisaCountryId")
    private String helloPaisaCountryId;

    /**
     * This is a String, so Moshi writes the bank fields as one quoted string value, not as a
     * nested JSON object. Callers must pass text that is already JSON-encoded.
     */
    @Json(name = "jsonHelloPaisaBankFields")
    private String jsonHelloPaisaBankFields;

    @Json(name = "accessToken")
    private String accessToken;

    @Json(name = "HgAgentId")
    private String HgAgentId;

    @Json(name = "HpId")
    private String HpId;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "channel")
    private String channel;

    /**
     * The Java field is the lower-case type, while the annotation keeps the capitalised key Type
     * in the output.
     */
    @Json(name = "Type")
    private String type;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setBeneficiaryFirstName(String beneficiaryFirstName) {
        this.beneficiaryFirstName = beneficiaryFirstName;
    }

    public void setBeneficiaryLastName(String beneficiaryLastName) {
        this.beneficiaryLastName = beneficiaryLastName;
    }

    public void setBeneficiaryMsisdn(String beneficiaryMsisdn) {
        this.beneficiaryMsisdn = beneficiaryMsisdn;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setHelloPaisaBankId(String helloPaisaBankId) {
        this.helloPaisaBankId = helloPaisaBankId;
    }

    public void setHelloPaisaCountryId(String helloPaisaCountryId) {
        this.helloPaisaCountryId = helloPaisaCountryId;
    }

    /**
     * The parameter differs from the field only in case, so this unqualified assignment still
     * targets the field HgAgentId.
     */
    public void setHgAgentId(String hgAgentId) {
        HgAgentId = hgAgentId;
    }

    /**
     * The same case rule applies here: hpId is the parameter and HpId is the field.
     */
    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setJsonHelloPaisaBankFields(String jsonHelloPaisaBankFields) {
        this.jsonHelloPaisaBankFields = jsonHelloPaisaBankFields;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
