/*
 * Gson response with a result code and terms-and-conditions text. Only the text can be read,
 * through getTnc.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class TnCResponse {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("tnc")
    private String tnc;

    public String getTnc() {
        return tnc;
    }
}
