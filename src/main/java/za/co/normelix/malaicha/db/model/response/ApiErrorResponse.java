package za.co.normelix.malaicha.db.model.response;

import com.squareup.moshi.Json;

/**
 * Holds the error code and message of an API error.
 */
public class ApiErrorResponse {

    /**
     * Starts at 0. The no-argument constructor leaves the code at 0 and the message null.
     */
    @Json(name = "errorCode")
    public int errorCode = 0;

    @Json(name = "errorMessage")
    public String errorMessage;

    public ApiErrorResponse() {
    }


    public ApiErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

}
