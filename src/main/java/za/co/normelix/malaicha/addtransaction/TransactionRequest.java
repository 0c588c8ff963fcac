/*
 * Holds the body of a transaction request for Moshi, with every field tied to an explicit JSON key
 * by its @Json annotation. Callers fill it in through the setters.
 */
package za.co.normelix.malaicha.addtransaction;

import com.squareup.moshi.Json;

public class TransactionRequest {

    @Json(name = "accessToken")
    private String accessToken;
    @Json(name = "appChannel")
    private String appChannel;
    @Json(name = "clientId")
    private String clientId;
    @Json(name = "helloPaisaBankType")
    private Integer helloPaisaBankType;
    /**
     * The setter drops the "is" prefix. Moshi reads the annotated field, so the key stays
     * isOzowSupported.
     */
    @Json(name = "isOzowSupported")
    private Boolean isOzowSupported;
    @Json(name = "transactionId")
    private String transactionId;
    /**
     * The key is the upper-case "UDID" while the field starts lower-case, so the annotation, not
     * the field name, decides the key.
     */
    @Json(name = "UDID")
    private String uDID;


    /**
     * No args constructor for use in serialization
     */
    public TransactionRequest() {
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

    public void setHelloPaisaBankType(Integer helloPaisaBankType) {
        this.helloPaisaBankType = helloPaisaBankType;
    }

    public void setOzowSupported(Boolean ozowSupported) {
        isOzowSupported = ozowSupported;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUDID(String UDID) {
        this.uDID = UDID;
    }

}
