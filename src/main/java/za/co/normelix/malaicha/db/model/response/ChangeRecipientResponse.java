package za.co.normelix.malaicha.db.model.response;

/**
 * The reply to changing the recipient of a transaction.
 */
public class ChangeRecipientResponse {
}
