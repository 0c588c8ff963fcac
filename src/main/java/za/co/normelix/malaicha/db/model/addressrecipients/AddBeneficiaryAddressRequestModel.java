/*
 * Request body that Moshi writes out to add an address to a beneficiary. The one constructor sets
 * every field once, and all fields are final with no getters. The object is therefore built in one
 * step and only serialized afterwards.
 */
package za.co.normelix.malaicha.db.model.addressrecipients;

import com.squareup.moshi.Json;

/**
 * Adds a delivery address to one of the customer's beneficiaries.
 */
public class AddBeneficiaryAddressRequestModel {

    @Json(name = "accessToken")
    private final String accessToken;

    /**
     * Sent as a String, while HelloPaisaBeneficary reads the same id as an Integer, so the caller
     * converts it before building the request.
     */
    @Json(name = "helloPaisaBeneficiaryId")
    private final String helloPaisaBeneficiaryId;

    @Json(name = "streetNumber")
    private final String streetNumber;

    @Json(name = "street")
    private final String street;

    @Json(name = "suburb")
    private final String suburb;

    @Json(name = "city")
    private final String city;

    public AddBeneficiaryAddressRequestModel(String accessToken, String helloPaisaBeneficiaryId,
                                             String streetNumber, String street, String suburb, String city) {
        this.accessToken = accessToken;
        this.helloPaisaBeneficiaryId = helloPaisaBeneficiaryId;
        this.streetNumber = streetNumber;
        this.street = street;
        this.suburb = suburb;
        this.city = city;
    }
}
