/*
 * Payload nested in AddTransactionModelResponse, holding reference numbers, a transaction id and a
 * message; only the id has a getter.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class Data {

    @Json(name = "formattedRefNumber")
    private String formattedRefNumber;
    @Json(name = "helloPaisaRefNumber")
    private String helloPaisaRefNumber;
    /**
     * A boxed Integer, so an absent key gives null rather than 0.
     */
    @Json(name = "helloPaisaTransactionId")
    private Integer helloPaisaTransactionId;
    @Json(name = "message")
    private String message;


    public Integer getHelloPaisaTransactionId() {
        return helloPaisaTransactionId;
    }

}
