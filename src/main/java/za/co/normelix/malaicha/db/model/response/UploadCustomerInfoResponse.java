/*
 * Gson response to a customer info upload, holding detail text, a result code, the HgId and a
 * local id.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class UploadCustomerInfoResponse {
    @SerializedName("ResponseDetail")
    public String responseDetail;

    @SerializedName("ResponseCode")
    public int responseCode;

    /**
     * The customer's HgId.
     */
    @SerializedName("HgId")
    public String hgId;

    /**
     * The customer_localid key maps to localId, which reads as 0 when absent.
     */
    @SerializedName("customer_localid")
    public int localId;
}
