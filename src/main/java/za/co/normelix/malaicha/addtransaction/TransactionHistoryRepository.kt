package za.co.normelix.malaicha.addtransaction

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.orders.OrdersApi
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryModel
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryResponse
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.OrdersRequestParams
import za.co.normelix.malaicha.db.model.response.OrderByIdResponse
import za.co.normelix.malaicha.db.model.response.OrdersResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.utilities.Event

class TransactionHistoryRepository {
    /**
     * Reassigned at the start of every fetch, so each call uses whatever ApiGateway returns at
     * that moment. Reading it before any fetch would throw UninitializedPropertyAccessException.
     */
    private lateinit var ordersApi: OrdersApi
    private val progress = MutableLiveData<String>()
    private val networkFailure = MutableLiveData<StatusMessage>()
    private val historyErrorResponse = MutableLiveData<Event<APIErrorResponse>>()

    /**
     *To get the history error response
     */
    fun getHistoryErrorResponse(): MutableLiveData<Event<APIErrorResponse>> = historyErrorResponse

    /**
     *To get the network failure status
     */

    fun getNetworkFailure(): MutableLiveData<StatusMessage> = networkFailure
    /**
     *
     *To fetch the orders of the user
     */
    suspend fun fetchOrders(ordersRequestParams: OrdersRequestParams): Response<OrdersResponse> {

        ordersApi = ApiGateway.getTransactionHistory()

        // A missing country builder or country id is sent as an empty string rather than failing
        // here.
        val countryCode=MainApplication.loadCountryBuilder()?.getCountryId()?.toString()
        // Page number and page size are passed through unchecked. Retrofit returns non-2xx replies
        // inside the Response instead of throwing, so callers must check isSuccessful. Connection
        // failures still throw.
        return ordersApi.getOrders(countryCode?:"", ordersRequestParams.pageNumber,ordersRequestParams.pageSize)
    }
    /**
     *
     *To fetch the details of an order by id
     */
    suspend fun fetchOrderById(id: String): Response<OrderByIdResponse> {
        ordersApi = ApiGateway.getTransactionHistory()
        val countryCode=MainApplication.loadCountryBuilder()?.getCountryId()?.toString()
        // Same fallback as fetchOrders for a missing country id.
        return ordersApi.getOrderById(countryCode?:"", id)
    }



    /**
     *To get the progress status
     */

    fun getProgress(): MutableLiveData<String> = progress


    /**
     *To fetch the transaction history of the user
     */

    suspend fun fetchTransactionHistory(
        getTransactionHistoryModel: GetTransactionHistoryModel
    ): Response<GetTransactionHistoryResponse> {
        ordersApi = ApiGateway.getTransactionHistory()
        // The request model, converted by Gson().toJson, fills the %s placeholder, so all of its fields
        // appear in that output.
        Timber.d("GetHistoryRepository %s", Gson().toJson(getTransactionHistoryModel))
        return ordersApi.getTransactionHistory(getTransactionHistoryModel)
    }


}
