package za.co.normelix.malaicha.db.model.response;

import java.util.List;

/**
 * One page of the customer's orders.
 */
public class OrdersResponse {

    /** The page's orders. */
    public static class Data {
        private List<OrderData> orders;

        public List<OrderData> getOrders() {
            return orders;
        }
    }

    private Data data;

    public Data getData() {
        return data;
    }
}
