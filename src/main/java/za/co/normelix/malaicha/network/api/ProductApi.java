/*
 * Declares Retrofit calls for the catalogue: products by id, categories, category product pages,
 * keyword search and cart history. Each method takes a version path segment that is inserted
 * without encoding.
 */
package za.co.normelix.malaicha.network.api;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import za.co.normelix.malaicha.db.model.network.Category;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.ProductsCategoryResponse;
import za.co.normelix.malaicha.db.model.network.SearchProductResponse;
import za.co.normelix.malaicha.db.model.response.FetchCartHistoryResponse;
import za.co.normelix.malaicha.network.ApiResponse;

public interface ProductApi {

    /**
     * ids is a single int, so each call asks for one id even though the response is decoded as a
     * list.
     */
    @GET("api/{version}/malaicha/global/catalogue/product")
    Call<List<Product>> getProducts(
            @Path(value = "version", encoded = true) String version,
            @Query("ids") int ids,
            @Query("warehouseId") int warehouseId,
            @Query("currencyCode") String currencyCode,
            @Query("customerId") int customerId,
            @Query("groupId") String groupId,
            @Query("action") String action
    );

    @GET("api/{version}/malaicha/global/carts/history")
    Call<FetchCartHistoryResponse> getCartHistory(
            @Path(value = "version", encoded = true) String version,
            @Query("orderId") String orderId
    );

    /**
     * This method returns LiveData instead of Call. Retrofit can only build it if a call adapter
     * for LiveData<ApiResponse> is registered on the Retrofit instance; otherwise it throws when
     * it first creates this method.
     */
    @GET("api/{version}/malaicha/global/catalogue/category")
    LiveData<ApiResponse<List<Category>>> getCategories(
            @Path(value = "version", encoded = true) String version,
            @Query("search") String search
    );


    /**
     * Each map entry becomes a query parameter using the string form of its value. This lets
     * callers vary paging or filter keys without changing the interface.
     */
    @GET("api/{version}/malaicha/global/catalogue/v2/category/{categoryId}/products")
    Call<ProductsCategoryResponse> getCategoryProducts(
            @Path(value = "version", encoded = true) String version,
            @Path("categoryId") int categoryId,
            @QueryMap Map<String, Object> options
    );

    /**
     * keywords is a path segment, so spaces and reserved characters are percent-encoded into the
     * path rather than the query; pageNo and size control paging.
     */
    @GET("api/{version}/malaicha/global/search/find/{keywords}")
    Call<SearchProductResponse> searchProducts(
            @Path(value = "version", encoded = true) String version,
            @Path("keywords") String keywords,
            @Query("pageNo") int pageNo,
            @Query("size") int size,
            @Query("collectionCity") int collectionCity,
            @Query("currencyId") String currencyId,
            @Query("customerId") int customerId
    );
}
