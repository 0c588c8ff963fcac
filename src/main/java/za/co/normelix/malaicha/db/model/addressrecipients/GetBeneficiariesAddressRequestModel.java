package za.co.normelix.malaicha.db.model.addressrecipients;

import com.squareup.moshi.Json;

/**
 * Asks for the saved delivery addresses of one of the customer's beneficiaries.
 */
public class GetBeneficiariesAddressRequestModel {

    @Json(name = "accessToken")
    private final String accessToken;

    @Json(name = "helloPaisaBeneficiaryId")
    private final String helloPaisaBeneficiaryId;

    public GetBeneficiariesAddressRequestModel(String accessToken, String helloPaisaBeneficiaryId) {
        this.accessToken = accessToken;
        this.helloPaisaBeneficiaryId = helloPaisaBeneficiaryId;
    }
}
