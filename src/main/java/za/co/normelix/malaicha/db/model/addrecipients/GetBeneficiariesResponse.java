/*
 * Moshi envelope of the beneficiary list. The code and message fields are read but have no getter,
 * so only the list of HelloPaisaBeneficary entries reaches callers, and that list is null when
 * data is absent.
 */
package za.co.normelix.malaicha.db.model.addrecipients;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The customer's beneficiaries (recipients).
 */
public class GetBeneficiariesResponse {

    @Json(name = "code")
    private Integer code;
    @Json(name = "message")
    private String message;
    @Json(name = "data")
    private List<HelloPaisaBeneficary> data;

    public List<HelloPaisaBeneficary> getData() {
        return data;
    }
}
