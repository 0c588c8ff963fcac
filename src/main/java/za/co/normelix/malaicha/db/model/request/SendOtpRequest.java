/*
 * Gson request body for sending an OTP. It identifies the customer by phone number and ID
 * document, plus a source tag.
 */
package za.co.normelix.malaicha.db.model.request;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {

    /*Request params*/

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("idNumber")
    public String idNumber;

    @SerializedName("idType")
    public String idType;

    /**
     * The JSON key is a capitalised Source, unlike the other keys.
     */
    @SerializedName("Source")
    public String source;

    /**
     * All fields stay null here, and by default Gson leaves null fields out of the JSON it writes.
     */
    public SendOtpRequest() {}

    /**
     * @deprecated the argument is ignored.
     */
    @Deprecated
    public SendOtpRequest(String appChannel) {
    }

    public SendOtpRequest(String msisdn, String idNumber, String idType, String source) {
        this.msisdn = msisdn;
        this.idNumber = idNumber;
        this.idType = idType;
        this.source = source;
    }
}
