/*
 * Plain holder for a cart id, its float total and its size, set by the constructor or directly.
 */
package za.co.normelix.malaicha.db.model;

public class CartTotal {

    public String cartId;
    public float cartTotal;
    public int cartSize;

    public CartTotal() {

    }

    public CartTotal(String cartId, float cartTotal, int cartSize) {
        this.cartId = cartId;
        this.cartTotal = cartTotal;
        this.cartSize = cartSize;
    }
}
