package za.co.normelix.malaicha.db.model.request;

/**
 * Asks the cart service for a cart: the customer's (reference = HpId, id = member id), or, with a
 * voucher code as reference and the cart's id, that cart priced with the voucher.
 */
public class FetchCartRequest {

    private final String reference;
    private final int id;

    public FetchCartRequest(String reference, int id) {
        this.reference = reference;
        this.id = id;
    }
}
