/*
 * Builds a request body that Moshi serialises with the access token, device UDID, client id and
 * app channel. Each value is stored by its setter unchanged and stays null if never set.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class LogoutRequest {

    @Json(name = "accessToken")
    private String accessToken;

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "clientId")
    private String clientId;

    @Json(name = "appChannel")
    private String appChannel;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }
}
