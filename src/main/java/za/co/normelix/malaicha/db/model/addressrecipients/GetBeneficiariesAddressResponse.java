/*
 * Reply holding a list of BeneficiaryAddressData under the key beneficiaries; the list is null
 * when the key is absent.
 */
package za.co.normelix.malaicha.db.model.addressrecipients;

import java.util.List;

/**
 * The addresses of the customer's beneficiaries.
 */
public class GetBeneficiariesAddressResponse {
    private List<BeneficiaryAddressData> beneficiaries;

    public List<BeneficiaryAddressData> getBeneficiaries() {
        return beneficiaries;
    }
}
