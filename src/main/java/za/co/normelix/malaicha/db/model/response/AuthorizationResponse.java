/*
 * Gson model of a token response, holding the token type, lifetime and access token.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class AuthorizationResponse {

    @SerializedName("token_type")
    public String tokenType;

    /**
     * This is a primitive long, so a missing expires_in reads as 0. Its unit is whatever the
     * server sends.
     */
    @SerializedName("expires_in")
    public long expiresIn;

    @SerializedName("access_token")
    public String accessToken;

    public AuthorizationResponse() {
    }

    public AuthorizationResponse(String tokenType, long expiresIn, String accessToken) {
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.accessToken = accessToken;
    }
}
