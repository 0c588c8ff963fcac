/*
 * Moshi request body carrying device, client, session and channel identifiers, with an optional
 * warehouse id. There are three constructors: an empty body, a body without a warehouse, and a
 * full one.
 */
package za.co.normelix.malaicha.db.model.request;

import com.squareup.moshi.Json;

public class CustomerInfoRequest {

    @Json(name = "UDID")
    public String UDID;

    @Json(name = "clientId")
    public String clientId;

    @Json(name = "accessToken")
    public String accessToken;

    @Json(name = "appChannel")
    public String appChannel;

    @Json(name = "HpId")
    public String hpId;

    /**
     * This is a primitive int, so when it is never set it is still written to the JSON as 0 rather
     * than left out.
     */
    @Json(name = "warehouseId")
    public int warehouseId;

    public CustomerInfoRequest() {
    }

    /**
     * This constructor leaves warehouseId at its default of 0.
     */
    public CustomerInfoRequest(String UDID, String clientId, String accessToken, String appChannel, String hpId) {
        this.UDID = UDID;
        this.clientId = clientId;
        this.accessToken = accessToken;
        this.appChannel = appChannel;
        this.hpId = hpId;
    }

    public CustomerInfoRequest(String UDID, String clientId, String accessToken, String appChannel, String hpId,
            int warehouseId) {
        this.UDID = UDID;
        this.clientId = clientId;
        this.accessToken = accessToken;
        this.appChannel = appChannel;
        this.hpId = hpId;
        this.warehouseId = warehouseId;
    }
}
