package za.co.normelix.malaicha.db.model.history;

/**
 * One transaction of the customer's history.
 */
public class TransactionDatum {
}
