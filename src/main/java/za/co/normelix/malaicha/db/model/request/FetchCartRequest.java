package za.co.normelix.malaicha.db.model.request;

/**
 * Asks the cart service for the customer's cart.
 */
public class FetchCartRequest {
}
