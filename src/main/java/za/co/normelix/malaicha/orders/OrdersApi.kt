/*
 * Retrofit interface for the customer's order and transaction history calls. Every method is a
 * suspend function returning a Response. An HTTP error status therefore does not throw; callers
 * check the status and body themselves.
 */
package za.co.normelix.malaicha.orders

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryModel
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryResponse
import za.co.normelix.malaicha.db.model.response.OrderByIdResponse
import za.co.normelix.malaicha.db.model.response.OrdersResponse

interface OrdersApi {

    /**
     * The request model is sent as the POST body; the reply is wrapped in a Response like the
     * other calls.
     */
    @POST("SARB/v4/gettransactions")
    suspend fun getTransactionHistory(
            @Body getTransactionHistoryModel: GetTransactionHistoryModel?): Response<GetTransactionHistoryResponse>


    /**
     * An omitted sort becomes "DSC".
     */
    @GET("api/{version}/malaicha/global/orders")
    suspend fun getOrders(
            @Path(value = "version", encoded = true) version: String?,
            @Query("pageNo") pageNo: String?,
            @Query("pageSize") pageSize: String?,
            @Query("sort") sort: String? = "DSC"): Response<OrdersResponse>

    /**
     * The version segment is inserted without URL-encoding, so any slashes in it stay path
     * separators; orderId is encoded as usual.
     */
    @GET("api/{version}/malaicha/global/orders/{orderId}")
    suspend fun getOrderById(
            @Path(value = "version", encoded = true) version: String?,
            @Path("orderId") orderId: String?): Response<OrderByIdResponse>


}
