/*
 * Builds the JSON cart line for one product. createFromProduct sets the product id and the fixed
 * type "cart_item" here. It stores attribute 0, the quantity and the warehouse in the parent
 * ExtendedCartItem, which writes them under its own keys.
 */
package za.co.normelix.malaicha.db.model.cart;

import com.squareup.moshi.Json;

import za.co.normelix.malaicha.db.model.network.Product;

public class BaseCartItem extends ExtendedCartItem {

    @Json(name = "productId")
    private int productId;

    @Json(name = "type")
    private String type;

    public BaseCartItem() {
    }

    /**
     * Only getId is read from product, so a null product throws after the empty item is created
     * but before any field is set.
     */
    public static BaseCartItem createFromProduct(Product product, int qty, int warehouseId) {
        BaseCartItem basicCartItem = new BaseCartItem();

        basicCartItem.setProductId(product.getId());
        basicCartItem.setType("cart_item");
        basicCartItem.setAttributeId(0);
        basicCartItem.setQuantity(qty);
        basicCartItem.setWarehouseId(warehouseId);
        return basicCartItem;
    }


    public int getProductId() {
        return productId;
    }


    public void setProductId(int id) {
        this.productId = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
