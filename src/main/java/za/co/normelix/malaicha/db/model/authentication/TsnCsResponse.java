/*
 * Holds a decoded reply with a code and a message. Only the Integer code is readable, and it is
 * null when missing.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class TsnCsResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "message")
    private String message;

    public Integer getCode() {
        return code;
    }

}
