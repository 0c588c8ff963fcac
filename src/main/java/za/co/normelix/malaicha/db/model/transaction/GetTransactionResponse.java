package za.co.normelix.malaicha.db.model.transaction;

/**
 * One transaction as the server returns it.
 */
public class GetTransactionResponse {
}
