package za.co.normelix.malaicha.db.model.response;

/**
 * One page of the customer's orders.
 */
public class OrdersResponse {
}
