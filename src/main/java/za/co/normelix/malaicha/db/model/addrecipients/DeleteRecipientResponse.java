/*
 * Holds a decoded reply with a code and a message. Only the code is exposed, and it is null when
 * the key is absent.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

public class DeleteRecipientResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "message")
    private String message;

    public Integer getCode() {
        return code;
    }
}
