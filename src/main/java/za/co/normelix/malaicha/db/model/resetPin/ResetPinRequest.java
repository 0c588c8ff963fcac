/*
 * Gson request body that identifies a customer by ID type and number for a PIN reset.
 */
package za.co.normelix.malaicha.db.model.resetPin;

import com.google.gson.annotations.SerializedName;

public class ResetPinRequest {

    /**
     * The value is preset on every instance, so the constructor takes no channel.
     */
    @SerializedName("appChannel")
    public String appChannel = "malaicha_android_app";

    @SerializedName("idType")
    public String idType;

    @SerializedName("idNumber")
    public String idNumber;

    public ResetPinRequest(String idType, String idNumber) {
        this.idType = idType;
        this.idNumber = idNumber;
    }
}
