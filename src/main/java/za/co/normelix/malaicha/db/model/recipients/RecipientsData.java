package za.co.normelix.malaicha.db.model.recipients;

/**
 * The recipient chosen for the order; kept in the data store.
 */
public class RecipientsData {
}
