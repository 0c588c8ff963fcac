package za.co.normelix.malaicha.db.model.cart;

/**
 * What the customer chose at checkout; kept in the data store until the order is placed.
 */
public class CheckoutData {
}
