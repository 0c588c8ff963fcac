package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

/**
 * Moshi-bound payload of an offer reply. The FX response and the customer's balance have
 * getters; the limits have none.
 */
public class Data {

@Json(name = "FXServiceResponse")
private FXServiceResponse fXServiceResponse;
@Json(name = "customerBalance")
private Double customerBalance;
@Json(name = "maximumRemainingForeignAmount")
private String maximumRemainingForeignAmount;
@Json(name = "maximumRemainingLocalAmount")
private String maximumRemainingLocalAmount;
@Json(name = "minimumLocalTransactionAmount")
private String minimumLocalTransactionAmount;

    public Double getCustomerBalance() {
        return customerBalance;
    }

    public FXServiceResponse getFXServiceResponse() {
        return fXServiceResponse;
    }


}
