package za.co.normelix.malaicha.db.model.response;

/**
 * The payload of a payment-link reply (PaymentLinkResponse.data).
 */
public class Data {

    private String paymentLink;

    public String getPaymentLink() {
        return paymentLink;
    }
}
