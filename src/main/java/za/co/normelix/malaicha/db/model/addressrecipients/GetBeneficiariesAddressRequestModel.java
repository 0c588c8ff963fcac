package za.co.normelix.malaicha.db.model.addressrecipients;

/**
 * Asks for the addresses of the customer's beneficiaries.
 */
public class GetBeneficiariesAddressRequestModel {
}
