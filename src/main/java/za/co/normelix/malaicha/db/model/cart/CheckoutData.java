package za.co.normelix.malaicha.db.model.cart;

/**
 * What the customer chose at checkout; kept in the data store until the order is placed.
 */
public class CheckoutData {

    private final String carrierId;
    private final float deliveryCharge;

    public CheckoutData(String carrierId, float deliveryCharge) {
        this.carrierId = carrierId;
        this.deliveryCharge = deliveryCharge;
    }

    /** The chosen delivery method's id. */
    public String getCarrierId() {
        return carrierId;
    }

    /** What the chosen delivery method adds to the order, tax included. */
    public float getDeliveryCharge() {
        return deliveryCharge;
    }
}
