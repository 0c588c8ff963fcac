/*
 * Holds the quantity, warehouse and attribute fields that Moshi writes for a cart line; subclasses
 * such as BaseCartItem fill them through the setters, and only quantity can be read back.
 */
package za.co.normelix.malaicha.db.model.cart;

import com.squareup.moshi.Json;

public class ExtendedCartItem {

    @Json(name = "quantity")
    private int quantity;

    @Json(name = "warehouse_id")
    private int warehouse_id;

    @Json(name = "attribute_id")
    private int attributeId;


    public int getQuantity() {
        return quantity;
    }

    public void setAttributeId(int combinationId) {
        this.attributeId = combinationId;
    }

    public void setQuantity(int qty) {
        this.quantity = qty;
    }

    /**
     * The Java parameter is camelCase but the stored field and its JSON key are both warehouse_id.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouse_id = warehouseId;
    }
}
