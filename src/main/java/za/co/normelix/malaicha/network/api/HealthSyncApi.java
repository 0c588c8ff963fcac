/*
 * Declares a health probe and a data sync call; since checkHealth returns Void, only its HTTP
 * status matters.
 */
package za.co.normelix.malaicha.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import za.co.normelix.malaicha.db.model.SyncData;
import za.co.normelix.malaicha.db.model.response.SyncDataResponse;

public interface HealthSyncApi {

    @GET("binu/health")
    Call<Void> checkHealth();


    @POST("hellopaisaapps/public/api/customerapp/syncapi")
    Call<SyncDataResponse> syncData(@Body SyncData data);

}
