package za.co.normelix.malaicha.db.model.response;

import com.squareup.moshi.Json;

import za.co.normelix.malaicha.db.model.CustomerInfo;

/**
 * POJO class to contain a response holding {@link za.co.normelix.malaicha.db.model.CustomerInfo} data
 */
public class CustomerInfoResponse {

    @Json(name = "code")
    public int code;

    /**
     * The "data" object maps to CustomerInfo; null when the response has no "data" key.
     */
    @Json(name = "data")
    public CustomerInfo customerInfo;

    @Json(name = "message")
    public String message;
}
