package za.co.normelix.malaicha.db.model.resetPin;

import com.squareup.moshi.Json;

/**
 * Response to a pin reset request, with a code and a message.
 */

public class RequestPinResetResponse {
    @Json(name = "code")
    private Integer code;

    @Json(name = "message")
    private String message;

    /**
     * Boxed Integer, so this is null when the response has no "code" key.
     */
    public Integer getCode() {
        return code;
    }
}
