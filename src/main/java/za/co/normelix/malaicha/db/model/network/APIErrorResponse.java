/*
 * Error payload read from the API or built locally. Its fields start as code 0 and a
 * session-expired message, so an instance keeps those values until they are replaced.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

public class APIErrorResponse {

    @Json(name = "errorCode")
    private Integer errorCode = 0;
    @Json(name = "errorMessage")
    private String errorMessage = "Your session has expired. Please log in again.";

    public APIErrorResponse() {
    }

    /**
     * Replaces only the message; errorCode stays 0.
     */
    public APIErrorResponse(String message) {
        errorMessage = message;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
