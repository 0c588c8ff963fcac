/*
 * Describes a decoded reply with an Integer code and a message string.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class ResendCustomerOtpResponse {

    @Json(name = "code")
    private Integer code;

    @Json(name = "message")
    private String message;

}
