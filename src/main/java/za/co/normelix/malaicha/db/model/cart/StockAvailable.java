package za.co.normelix.malaicha.db.model.cart;

/**
 * A product's stock at one warehouse.
 */
public class StockAvailable {

    private int quantity;

    public int getQuantity() {
        return quantity;
    }
}
