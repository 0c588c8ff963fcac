package za.co.normelix.malaicha.db.model.history;

/**
 * One page of the customer's transaction history.
 */
public class GetTransactionHistoryResponse {
}
