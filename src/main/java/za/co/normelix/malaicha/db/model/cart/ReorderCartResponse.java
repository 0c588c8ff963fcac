package za.co.normelix.malaicha.db.model.cart;

/**
 * The cart rebuilt from a past order.
 */
public class ReorderCartResponse {
}
