package za.co.normelix.malaicha.db.model.cart;

import java.util.List;

import za.co.normelix.malaicha.db.model.network.CartProduct;

/**
 * The customer's shopping cart as the cart service answers it; the live copy is kept in the data store.
 * goodsTotal is the price of the goods less the applied voucher; shippingTotal the shipping of the
 * lines before VAT (VAT is charged on shipping only).
 */
public class CartResponse {

    private int id;
    private String cartId;
    private String currency;
    private float goodsTotal;
    private float shippingTotal;
    private List<CartProduct> products;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getGoodsTotal() {
        return goodsTotal;
    }

    public float getShippingTotal() {
        return shippingTotal;
    }

    public List<CartProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CartProduct> products) {
        this.products = products;
    }
}
