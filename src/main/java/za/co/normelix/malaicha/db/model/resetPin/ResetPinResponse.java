/*
 * Gson response with a numeric code and a message. The code reads as 0 when its key is absent.
 */
package za.co.normelix.malaicha.db.model.resetPin;

import com.google.gson.annotations.SerializedName;

public class ResetPinResponse {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

}
