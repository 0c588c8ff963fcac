/*
 * Holds a reply that Moshi decodes from a JSON object with code, message and data keys. Callers
 * can read the code and the nested data.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

public class AddBeneficiaryResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "message")
    private String message;
    @Json(name = "data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
