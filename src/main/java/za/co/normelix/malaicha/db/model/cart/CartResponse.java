package za.co.normelix.malaicha.db.model.cart;

/**
 * The customer's shopping cart as the cart service answers it; the live copy is kept in the data store.
 */
public class CartResponse {
}
