package za.co.normelix.malaicha.db.model.cart;

/**
 * A product's stock in one warehouse.
 */
public class StockAvailable {

    private Integer quantity;

    public Integer getQuantity() {
        return quantity;
    }
}
