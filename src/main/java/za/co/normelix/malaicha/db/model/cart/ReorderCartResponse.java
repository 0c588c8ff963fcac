package za.co.normelix.malaicha.db.model.cart;

/**
 * The cart rebuilt from a past order.
 */
public class ReorderCartResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /** The new cart and where it is collected; isCollectionPointChanged when that differs from before. */
    public static class Data {
        private int collectionPointId;
        private String cartId;
        private int warehouseId;
        private boolean isCollectionPointChanged;

        public int getCollectionPointId() {
            return collectionPointId;
        }

        public String getCartId() {
            return cartId;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public boolean isCollectionPointChanged() {
            return isCollectionPointChanged;
        }
    }
}
