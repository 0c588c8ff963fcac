/*
 * Carries a transaction reply as a numeric code and a list of TransactionDatum; either may be
 * null, since both are reference types.
 */
package za.co.normelix.malaicha.db.model.transaction;

import java.util.List;

import za.co.normelix.malaicha.db.model.history.TransactionDatum;

/**
 * One transaction as the server returns it.
 */
public class GetTransactionResponse {

    private Integer code;
    private List<TransactionDatum> data;

    public Integer getCode() {
        return code;
    }

    public List<TransactionDatum> getData() {
        return data;
    }
}
