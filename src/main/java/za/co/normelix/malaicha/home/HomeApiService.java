/*
 * Retrofit interface for the home endpoints: a GET of home sections filtered by a platform query
 * parameter, and a POST that sends a daily-limit request body and returns a GetDailyLimitResponse.
 */
package za.co.normelix.malaicha.home;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;

public interface HomeApiService {

    @GET("api/v2/home/section")
    Call<List<HomeCardData>> getHomeSections(@Query("platform") String platform_code);

    @POST("SARB/v4/getcustomerinfov2")
    Call<GetDailyLimitResponse> getDailyLimit(@Body GetDailyLimitRequest dailyLimitRequest);
}
