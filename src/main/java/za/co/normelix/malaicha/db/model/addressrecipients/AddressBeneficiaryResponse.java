package za.co.normelix.malaicha.db.model.addressrecipients;

/**
 * The reply to adding an address to a beneficiary.
 */
public class AddressBeneficiaryResponse {
}
