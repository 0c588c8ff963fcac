package za.co.normelix.malaicha.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import za.co.normelix.malaicha.db.model.authentication.TsnCsRequest;
import za.co.normelix.malaicha.db.model.authentication.TsnCsResponse;

/**
 * The terms and conditions the customer is asked to accept.
 */
public interface TermsAndConditionsService {

    /**
     * The path is not known from the code; it follows the SARB/v4 family that the request's
     * appChannel/accessToken/UDID shape belongs to.
     */
    @POST("SARB/v4/gettermsandconditions")
    Call<TsnCsResponse> fetchTermsAndConditions(@Body TsnCsRequest tsnCsRequest);
}
