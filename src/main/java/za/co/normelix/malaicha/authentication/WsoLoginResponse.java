/*
 * Holds a login reply parsed by Moshi. Each field is filled from the JSON key named in its @Json
 * annotation, and only the access and refresh tokens are exposed through getters.
 */
package za.co.normelix.malaicha.authentication;

import com.squareup.moshi.Json;

public class WsoLoginResponse {
    @Json(name = "access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Json(name = "refresh_token")
    private String refreshToken;
    @Json(name = "token_type")
    private String tokenType;
    @Json(name = "expires_in")
    private long expiresIn;
    @Json(name = "scope")
    private String scope;
    @Json(name = "id_token")
    private String idToken;
}
