package za.co.normelix.malaicha.db.model.addressrecipients;

/**
 * Adds an address to a beneficiary.
 */
public class AddBeneficiaryAddressRequestModel {
}
