package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class UltaLightCreateResponse {

    /**
     * The key "HgId" is read into a field named hpId.
     */
    @SerializedName("HgId")
    public String hpId;

    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("ResponseDetail")
    public String responseDetail;

}
