/*
 * Declares Retrofit calls for collection points: delivery times, moving a cart to another
 * collection point, and listing stores. Two calls fix 1.0.0 in the path, while
 * changeCollectionPoint takes its version from the caller.
 */
package za.co.normelix.malaicha.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

import za.co.normelix.malaicha.db.model.response.WarehouseChangedResponse;
import za.co.normelix.malaicha.db.model.warehousecollectioncity.CollectionPointStoreResponse;
import za.co.normelix.malaicha.db.model.warehousedeliverytime.DeliveryTimeResponse;

public interface WarehouseApi {

    @GET("api/1.0.0/malaicha/collectionpoint/deliverytime")
    Call<DeliveryTimeResponse> getDeliveryTime(@Query("collectionPointId") int collectionPointId);

    /**
     * emptyBody fills the PATCH request body, and warehouseId travels as a query parameter beside
     * the path id.
     */
    @PATCH("api/{version}/malaicha/global/carts/collectionPoint/{collectionPointId}")
    Call<WarehouseChangedResponse> changeCollectionPoint(
            @Path(value = "version", encoded = true) String version,
            @Path("collectionPointId") int collectionPointId,
            @Query("warehouseId") int warehouseId,
            @Body Object emptyBody);

    /**
     * Here version is a query parameter, separate from the fixed 1.0.0 in the path.
     */
    @GET("api/1.0.0/malaicha/collectionpoint/stores")
    Call<CollectionPointStoreResponse> getCollectionPointStores(
            @Query("types") String type,
            @Query("channel") String channel,
            @Query("version") String version);
}
