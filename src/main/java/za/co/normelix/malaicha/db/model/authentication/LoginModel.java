/*
 * Builds a login request body that Moshi serialises. It carries the device UDID, push registration
 * id, username, pin, app channel, platform and app version, each stored by its setter. The
 * constructor logs every new instance through Timber at info level.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

import timber.log.Timber;

public class LoginModel {

    @Json(name = "UDID")
    private String UDID;

    @Json(name = "fcmRegid")
    private String fcmRegid;

    @Json(name = "username")
    private String username;

    /**
     * The pin is a plain string field in the serialised body, so any code that logs that body also
     * logs the pin.
     */
    @Json(name = "pin")
    private String pin;

    @Json(name = "appChannel")
    private String appChannel;

    @Json(name = "platform")
    private String platform;

    @Json(name = "appVersion")
    private String appVersion;

    public LoginModel() {
        Timber.i("New LoginModel");
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFcmRegid(String fcmRegid) {
        this.fcmRegid = fcmRegid;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
