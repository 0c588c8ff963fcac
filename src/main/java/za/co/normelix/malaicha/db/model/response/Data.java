package za.co.normelix.malaicha.db.model.response;

/**
 * The payload of a payment-link reply (PaymentLinkResponse.data).
 */
public class Data {
}
