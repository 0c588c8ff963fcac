/*
 * Top-level offer reply: Moshi fills code, message and the nested Data, and any key missing from
 * the JSON leaves its getter returning null.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class GetOfferModelResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "data")
    private Data data;
    @Json(name = "message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }


}
