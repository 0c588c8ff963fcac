package za.co.normelix.malaicha.db.model.cancelorder;

/**
 * The reply to cancelling the order of a transaction (SARB/v4/transaction/cancel).
 */
public class CancelOrderResponse {
}
