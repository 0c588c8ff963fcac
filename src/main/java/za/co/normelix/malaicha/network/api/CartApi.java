/*
 * Declares Retrofit calls for the global cart: adding, fetching, updating, removing and reordering
 * products, listing a shop's active vouchers, and cancelling a transaction. Most paths carry a
 * version segment that the caller must supply on every call.
 */
package za.co.normelix.malaicha.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderRequest;
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderResponse;
import za.co.normelix.malaicha.db.model.cart.CartGlobalResponse;
import za.co.normelix.malaicha.db.model.cart.ExtendedCartItem;
import za.co.normelix.malaicha.db.model.cart.ReorderCartResponse;
import za.co.normelix.malaicha.db.model.cart.Voucher;
import za.co.normelix.malaicha.db.model.request.AddToCartRequest;
import za.co.normelix.malaicha.db.model.request.FetchCartRequest;
import za.co.normelix.malaicha.db.model.response.UpdateCartResponse;

public interface CartApi {

    /**
     * Because version is encoded = true, Retrofit inserts it without percent-encoding, so a value
     * such as "v1/x" keeps its slash. The response is decoded into the same AddToCartRequest type
     * that was sent.
     */
    @POST("api/{version}/malaicha/global/carts/products")
    Call<AddToCartRequest> addToCart(@Path(value = "version", encoded = true) String version, @Body AddToCartRequest addToCartRequest);


    /**
     * Unlike the other cart paths, this one has no "api/" prefix before the version.
     */
    @GET("{version}/shops/{shopId}/vouchers/active")
    Call<List<Voucher>> getActiveVouchers(@Path(value = "version", encoded = true) String version, @Path("shopId") int shopId);


    @POST("api/{version}/malaicha/global/carts")
    Call<CartGlobalResponse> fetchCart(@Path(value = "version", encoded = true) String version, @Body FetchCartRequest request);

    @POST("api/{version}/malaicha/global/carts/{orderReference}/reorder")
    Call<ReorderCartResponse> reorderCart(@Path(value = "version", encoded = true) String version,
                                          @Path("orderReference") String orderReference);

    @PUT("api/{version}/malaicha/global/carts/products/{itemId}")
    Call<UpdateCartResponse> updateCartItem(
            @Path(value = "version", encoded = true) String version,
            @Path("itemId") int itemId,
            @Body ExtendedCartItem request);

    /**
     * cartItemIds fills a single path segment with default encoding, so characters such as slashes
     * in it are percent-encoded. The body is typed Object, so the Retrofit converter serializes
     * whatever model the caller passes.
     */
    @PATCH("api/{version}/malaicha/global/carts/product/{cartItemIds}")
    Call<Void> removeCartProducts(
            @Path(value = "version", encoded = true) String version,
            @Path("cartItemIds") String cartItemIds,
            @Body Object body
    );

    /**
     * This path has no version segment and sits under SARB/v4 next to the login endpoints, not
     * under the global carts path.
     */
    @POST("SARB/v4/transaction/cancel")
    Call<CancelOrderResponse> cancelOrder(@Body CancelOrderRequest request);


}
