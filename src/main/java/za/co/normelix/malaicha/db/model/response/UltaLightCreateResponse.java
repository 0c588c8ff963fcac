/*
 * Gson response to creating a customer. It returns the customer's HgId along with a result code
 * and detail text.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class UltaLightCreateResponse {

    /**
     * The customer's HgId.
     */
    @SerializedName("HgId")
    public String hgId;

    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("ResponseDetail")
    public String responseDetail;

}
