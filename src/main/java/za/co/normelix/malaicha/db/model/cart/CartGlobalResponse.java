package za.co.normelix.malaicha.db.model.cart;

/**
 * The customer's cart as the cart service returns it.
 */
public class CartGlobalResponse {

    private CartResponse data;

    public CartResponse getData() {
        return data;
    }
}
