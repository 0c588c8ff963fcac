/*
 * Request body of cart items. Moshi writes it under the JSON key cartDetails, and the list stays
 * null until setCartItems is called.
 */
package za.co.normelix.malaicha.db.model.request;

import com.squareup.moshi.Json;

import java.util.List;

import za.co.normelix.malaicha.db.model.cart.BaseCartItem;

public class AddToCartRequest {

    @Json(name = "cartDetails")
    private List<BaseCartItem> cartItems = null;

    public void setCartItems(List<BaseCartItem> cartItems) {
        this.cartItems = cartItems;
    }
}
