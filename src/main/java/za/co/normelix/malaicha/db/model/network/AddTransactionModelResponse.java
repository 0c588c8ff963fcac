/*
 * Response to an add-transaction call. Moshi fills a code, a message and a nested Data object from
 * the code, message and data keys, and callers read them through the getters.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class AddTransactionModelResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "message")
    private String message;
    @Json(name = "data")
    private Data data;


    public Integer getCode() {
        return code;
    }


    /**
     * Null when the data key is absent.
     */
    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
