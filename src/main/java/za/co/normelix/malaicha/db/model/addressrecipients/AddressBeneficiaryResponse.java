package za.co.normelix.malaicha.db.model.addressrecipients;

/**
 * The reply to adding an address to a beneficiary: the saved address, with its id.
 */
public class AddressBeneficiaryResponse {
    private BeneficiaryAddressData data;

    public BeneficiaryAddressData getData() {
        return data;
    }
}
