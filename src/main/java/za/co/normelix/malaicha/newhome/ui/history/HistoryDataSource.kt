/*
 * Feeds a paged list with transaction history rows, each enriched with the details of its matching
 * order. loadInitial and loadAfter each build a history request and an orders request for the same
 * page, then launch an IO coroutine that fetches both. Only when both responses succeed do they go
 * to handleSuccessResponse; otherwise the code resolves the case to an empty list, the end of the
 * list or an error. handleSuccessResponse sorts both lists and appends the transactions to a
 * running list kept across loads. It then copies order fields onto every transaction whose order
 * id matches an order number and hands only those matched rows to the paging callback. Progress,
 * network state and parsed error events go out through LiveData for the UI to observe.
 */
package za.co.normelix.malaicha.newhome.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.addtransaction.TransactionHistoryRepository
import za.co.normelix.malaicha.orders.OrderDataComparator
import za.co.normelix.malaicha.orders.TransactionDatumComparator
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryModel
import za.co.normelix.malaicha.db.model.history.GetTransactionHistoryResponse
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.OrdersRequestParams
import za.co.normelix.malaicha.db.model.response.OrderData
import za.co.normelix.malaicha.db.model.response.OrdersResponse
import za.co.normelix.malaicha.utilities.Event

/**
 * The last six constructor values go into every history request; only hpId goes into the orders
 * request. mErrorResponse receives the message and code parsed from failed history responses.
 */
class HistoryDataSource(
    val coroutineScope: CoroutineScope,
    val historyRepository: TransactionHistoryRepository,
    val mErrorResponse: MutableLiveData<Event<APIErrorResponse>>,
    val hpId : String,
    val helloPaisaBankType: String,
    val appChannel: String,
    val accessToken: String,
    val clientId: String,
    val androidID: String
):
    PageKeyedDataSource<Int, TransactionDatum>() {
    /**
     * Set only in loadInitial, for constructErrorResponse. handleSuccessResponse takes the
     * responses of the load it finishes.
     */
    private var responseTransactionHistoryResponse: Response<GetTransactionHistoryResponse>? = null
    /**
     * Set together with the history response in loadInitial. Its failure branch reads this to tell
     * an empty orders list apart from an error.
     */
    private var responseOrderDetails: Response<OrdersResponse>? = null
    /**
     * These two are assigned only by loadInitial; loadAfter builds its own locals with the same
     * names.
     */
    private lateinit var historyModel: GetTransactionHistoryModel
    private lateinit var orderRequestParams: OrdersRequestParams
    /**
     * Both lists are replaced on every successful load, with a null body becoming an empty list.
     */
    private lateinit var responseBody: List<TransactionDatum>
    private lateinit var responseBodyOrders: List<OrderData>
    /**
     * The transactions grow across loads, so an order can meet its transaction on a later page;
     * transactionResult holds the rows of the current load only.
     */
    private var responseTransactionMutable = arrayListOf<TransactionDatum>()

    private var transactionResult = arrayListOf<TransactionDatum>()

    //define a var for handling network state
    val network = MutableLiveData<NetworkState>()

    //keep track of the current page
    var currentPageOrders = 0

    /**
     * The initial load always asks for history offset 0, and for the orders page held in
     * currentPageOrders, which only loadAfter changes.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransactionDatum>
    ) {
        // LOADING is posted before the coroutine starts. Each branch below posts SUCCESS on
        // finishing, so observers can stop showing progress.
        historyRepository.getProgress().postValue(StatusMessage.LOADING.toString())
        network.postValue(NetworkState.loadingInitial())
        //first page
        val nextPage = 0
        //build the history and orders request params
        historyModel = getTransactionHistoryModel(nextPage ,params.requestedLoadSize)
        orderRequestParams = getOrderRequestParms(currentPageOrders ,params.requestedLoadSize)
        //async call to the rest api
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // Both requests run one after the other, and neither response is checked until
                // both have returned.
                responseTransactionHistoryResponse =  historyRepository.fetchTransactionHistory(historyModel)
                responseOrderDetails =  historyRepository.fetchOrders(orderRequestParams)
                if (responseTransactionHistoryResponse != null && responseTransactionHistoryResponse!!.isSuccessful
                    && responseOrderDetails != null && responseOrderDetails!!.isSuccessful) {
                    // requestedLoadSize becomes the next key. With a size of 20, this page covers
                    // offset 0 and the next loadAfter asks for offset 20 and orders page 1.
                    handleSuccessResponse(responseTransactionHistoryResponse, responseOrderDetails, params.requestedLoadSize, callback, null)
                } else {
                    val errorResponse = APIErrorResponse()
                    // The message and code come from the history response's error body only, even
                    // when the orders request is the one that failed.
                    constructErrorResponse(errorResponse)
                    //update the state to error
                    if(responseTransactionHistoryResponse?.code() != 404){
                        // The empty-list result needs an orders list that is present and empty. If
                        // the orders body or its data is missing, the comparison is false and the
                        // error branch runs.
                        if (responseOrderDetails?.body()?.getData()?.getOrders()?.isEmpty() == true) {
                            //update network state to endOfList
                            callback.onResult(emptyList(), null, null)
                            historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
                            //update network state to endOfList
                            network.postValue(NetworkState.empty())
                        } else {
                            historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
                            network.postValue(NetworkState.error(errorResponse.getErrorMessage()))
                            Timber.i("MyMessage: %s", errorResponse.getErrorMessage())
                        }
                    }else{
                        //update network state to endOfList
                        callback.onResult(emptyList(), null, null)
                        historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
                        //update network state to endOfList
                        network.postValue(NetworkState.empty())
                    }


                }
            } catch (exception: Exception) {
               // Exceptions are sorted by type in catchAndHandleExceptions, and no paging callback
               // is called on this path.
               catchAndHandleExceptions(exception)
            }
        }
    }

    /**
     * Paging only moves forward, so nothing is loaded before a page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionDatum>
    ) { }
    /**
     * The key is the history offset, and the next key adds requestedLoadSize. For example, key 60
     * with size 20 requests offset 60 and passes on 80. The orders page is the key divided by
     * requestedLoadSize, so key 60 with size 20 asks for page 3.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionDatum>
    ) {
        //get the page key from the params
        val nextPage = params.key
        //next page increment by requested load size
        val nextPageKey = nextPage + params.requestedLoadSize
        // update network state to loading the data from the after call
        network.postValue(NetworkState.loadingMore())
        //build the history request params
        val historyModel = getTransactionHistoryModel(nextPage, params.requestedLoadSize)
        //build the orders request params
        currentPageOrders = nextPage / params.requestedLoadSize
        // With key 40 and size 20 this asks for orders page 2, keeping the orders page in step
        // with the history offset.
        val orderRequestParams = getOrderRequestParms(currentPageOrders ,params.requestedLoadSize)

        coroutineScope.launch(Dispatchers.IO) {
            try {
                //async call to the rest api
                val historyResponse =  historyRepository.fetchTransactionHistory(historyModel)
                val ordersResponse =  historyRepository.fetchOrders(orderRequestParams)
                if (historyResponse != null && historyResponse.isSuccessful
                    && ordersResponse != null && ordersResponse.isSuccessful) {
                    // nextPageKey becomes the key passed to the following loadAfter.
                    handleSuccessResponse(historyResponse, ordersResponse, nextPageKey, null, callback)
                } else {
                    // Failure handling runs inside the same coroutine, so a second history request
                    // goes out before any state is posted.
                    handleOrderDetailsFailure(historyResponse, ordersResponse, historyModel)
                }
            } catch (exception: Exception) {
                catchAndHandleExceptions(exception)
            }
        }
    }

    /**
     * Settles a failed later load by fetching the history page a second time. A 404 there,
     * together with an orders list that is empty or missing, ends paging with endReached. Any
     * other outcome parses the first history response's error body and posts it both as the
     * network error and as an event.
     */
    private suspend fun handleOrderDetailsFailure(
        responseTransactionHistoryResponse: Response<GetTransactionHistoryResponse>?,
        responseOrderDetails: Response<OrdersResponse>?,
        historyModel: GetTransactionHistoryModel
    ) {
        val errorResponse = APIErrorResponse()
        try {
            val response =  historyRepository.fetchTransactionHistory(historyModel)
            // A non-404 code, or a 404 while orders are present, falls through to the error
            // parsing below.
            if (response != null && response.code() == 404) {
                val ordersEmpty = responseOrderDetails?.body()?.getData()?.getOrders()?.isEmpty()
                // This is true when the orders list is empty or the orders data is missing.
                if (ordersEmpty != false) {
                    historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
                    network.postValue(NetworkState.endReached("No more transactions"))
                    return
                }
            }
            // The error body is read from the response passed in, not from the refetched response
            // above.
            val jsonObject = JSONObject(responseTransactionHistoryResponse?.errorBody()?.string() ?: "")
            errorResponse.setErrorMessage(jsonObject.getString("message"))
            errorResponse.setErrorCode(jsonObject.getInt("code"))
            historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
            network.postValue(NetworkState.error(errorResponse.getErrorMessage()))
            mErrorResponse.postValue(Event(errorResponse))

        } catch (exception: Exception) {
            catchAndHandleExceptions(exception)
        }
    }

    /**
     * Offset and limit are sent as strings, built from the page key and the requested size, and
     * setIsOZowSupported is always given true.
     */
    private fun getTransactionHistoryModel(
        currentPage: Int,
        pageSize: Int
    ): GetTransactionHistoryModel {
        val model = GetTransactionHistoryModel()
        model.setUDID(androidID)
        model.setAccessToken(accessToken)
        model.setAppChannel(appChannel)
        model.setClientId(clientId)
        model.setHpId(hpId)
        model.setHelloPaisaBankType(helloPaisaBankType)
        model.setOffset(currentPage.toString())
        model.setLimit(pageSize.toString())
        model.setIsOZowSupported(true)
        return model
    }

    // build the orders request params
    private fun getOrderRequestParms(
        currentPage: Int,
        pageSize: Int
    ): OrdersRequestParams {
        // The orders request carries only hpId and the paging values, with none of the device or
        // token fields used for history.
        val model = OrdersRequestParams()
        model.setHpId(hpId)
        model.setCurrentPage(currentPage.toString())
        model.setPageSize(pageSize.toString())
        return model
    }

    /**
     * nextPage is the key handed to the callback for the following load. Exactly one of the two
     * callbacks is expected to be non-null.
     */
    private fun handleSuccessResponse(
        historyResponse: Response<GetTransactionHistoryResponse>?,
        ordersResponse: Response<OrdersResponse>?,
        nextPage: Int,
        initialCallback: LoadInitialCallback<Int, TransactionDatum>?,
        callback: LoadCallback<Int, TransactionDatum>?
    ) {
        responseBody = historyResponse?.body()?.getData() ?: emptyList()
        responseBodyOrders = ordersResponse?.body()?.getData()?.getOrders() ?: emptyList()
        // A new list for each load: the one handed to an earlier callback stays as it was.
        transactionResult = arrayListOf()
        // Acts only when either list is empty, posting an empty result through the callback of
        // this load.
        if (responseBody.isEmpty() || responseBodyOrders.isEmpty()) {
            // An empty history page or an empty orders page ends this load before anything is
            // added to the running list.
            handleEmptyResponseBodies(initialCallback, callback)
            return
        }

        // Sort responseBody and responseBodyOrders
        Collections.sort(responseBody, TransactionDatumComparator())
        Collections.sort(responseBodyOrders, OrderDataComparator())

        // Transactions from earlier pages stay in the running list. So an order arriving on a
        // later orders page can still match a transaction fetched earlier, and that transaction is
        // then returned again in this load's result.
        responseTransactionMutable.addAll(responseBody)
        setTransactionResult(responseBodyOrders)

        // Transactions with no matching order are dropped, so this can be empty even when both
        // lists had rows.
        if (transactionResult.isEmpty()) {
            handleEmptyTransaction(initialCallback, callback)
            return
        }
        historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
        // update the network state to loaded
        network.postValue(NetworkState.loaded())
        // onResult returns Unit, so the elvis branch runs only when initialCallback is null. The
        // initial load passes null as the previous key, so loadBefore is never asked for data, and
        // later loads receive a copy of the list.
        initialCallback?.onResult(transactionResult, null, nextPage)
            ?: callback?.onResult(transactionResult.toList(), nextPage)
    }

    /**
     * Reports an empty page. The initial load gets an empty list with no keys and the empty state.
     * A later load gets a null next key, which stops paging, along with endReached.
     */
    private fun handleEmptyResponseBodies(
        initialCallback: LoadInitialCallback<Int, TransactionDatum>?,
        callback: LoadCallback<Int, TransactionDatum>?
    ) {
        // Returns early unless one of the lists is empty; the caller has already checked this
        // before calling.
        if (responseBody.isNotEmpty() && responseBodyOrders.isNotEmpty()) return
        initialCallback?.also {
            it.onResult(emptyList(), null, null)
            network.postValue(NetworkState.empty())
        } ?: run {
            callback?.onResult(emptyList(), null)
            network.postValue(NetworkState.endReached("No more transactions"))
        }
        historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
    }

    /**
     * Same reporting as handleEmptyResponseBodies, used when the lists had rows but no transaction
     * matched an order.
     */
    private fun handleEmptyTransaction(
        initialCallback: LoadInitialCallback<Int, TransactionDatum>?,
        callback: LoadCallback<Int, TransactionDatum>?
    ) {
        if (transactionResult.isEmpty()) {
            initialCallback?.also {
                it.onResult(emptyList(), null, null)
                network.postValue(NetworkState.empty())
            } ?: run {
                callback?.onResult(emptyList(), null)
                network.postValue(NetworkState.endReached("No more transactions"))
            }
            historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
        }
    }

    /**
     * For each transaction in the running list, takes the first order whose orderNumber equals its
     * order id. The transaction is changed in place and appended to transactionResult, so rows
     * follow the running list's order. Objects handed to earlier callbacks are the same instances
     * and so see these changes too.
     */
    private fun setTransactionResult(list: List<OrderData>?) {
        responseTransactionMutable.map { transactionDatum ->
            val orderData =
                list?.find { transactionDatum.getOrderId() == it.orderNumber }
            if (orderData != null) {
                with(transactionDatum) {
                    setDeliveryAddress(
                        orderData.deliveryAddress
                    )
                    setDeliveryModeId(orderData.deliveryModeId)
                    setDeliveryModeName(
                        orderData.deliveryModeName
                    )
                    setTotalDeductionAmount(orderData.totalDeductionAmount)
                    setShippingCharge(orderData.shippingCharge)
                    setStatusName(orderData.statusName)
                    setDeductionDetails(
                        orderData.deductionDetails
                    )
                    transactionResult.add(this)
                }
            }
        }
    }


    /**
     * Parses the message and code fields from the history error body and posts them as a one-shot
     * Event. A parsing failure is passed to catchAndHandleExceptions, and no event is posted in
     * that case.
     */
    private fun constructErrorResponse(errorResponse: APIErrorResponse) {
        try {
            val jsonObject =
                JSONObject(responseTransactionHistoryResponse?.errorBody()?.string() ?: "")
            errorResponse.setErrorMessage(jsonObject.getString("message"))
            errorResponse.setErrorCode(jsonObject.getInt("code"))
            mErrorResponse.postValue(Event(errorResponse))
        } catch (e: Exception) {
            catchAndHandleExceptions(e)
        }
    }

    /**
     * HttpException and coroutine cancellation post a lost-connection failure. JSON and IO
     * failures post SUCCESS progress only, which clears the loading state. Any other exception
     * posts nothing.
     */
    private fun catchAndHandleExceptions(exception: Exception) {
        when (exception) {
            is HttpException, is CancellationException -> {
                historyRepository.getNetworkFailure().postValue(
                    StatusMessage(
                        StatusMessage.Status.FAILED,
                        "You seem to have lost connection briefly.\nPlease try again."
                    )
                )
            }
            is JSONException, is IOException -> {
                historyRepository.getProgress().postValue(StatusMessage.SUCCESS.toString())
            }
        }
    }

}
