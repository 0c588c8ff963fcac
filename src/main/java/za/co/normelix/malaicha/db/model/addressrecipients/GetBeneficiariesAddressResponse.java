package za.co.normelix.malaicha.db.model.addressrecipients;

/**
 * The addresses of the customer's beneficiaries.
 */
public class GetBeneficiariesAddressResponse {
}
