package za.co.normelix.malaicha.db.model.history;

import java.util.List;

/**
 * One page of the customer's transaction history.
 */
public class GetTransactionHistoryResponse {

    private List<TransactionDatum> data;

    public List<TransactionDatum> getData() {
        return data;
    }
}
