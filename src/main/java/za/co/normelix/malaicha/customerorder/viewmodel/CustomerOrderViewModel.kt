/*
 * Backs a customer order screen by fetching order data from the network and publishing the results
 * through LiveData. Last-order details are fetched, copied onto the caller's transaction object,
 * saved to preferences, and then the caller's callback is run on the main thread. Cart history
 * uses a Retrofit callback, and its failures go to errorLiveData, which is the payment
 * repository's own errors LiveData. Payment links and recipient edits run as IO coroutines: each
 * posts Loading first, then exactly one Success or Error wrapped in an Event.
 */
package za.co.normelix.malaicha.customerorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.addtransaction.TransactionHistoryRepository
import za.co.normelix.malaicha.payment.data.PaymentRepository
import za.co.normelix.malaicha.db.model.catalog.Data
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.ChangeRecipientRequest
import za.co.normelix.malaicha.db.model.request.PaymentLinkRequest
import za.co.normelix.malaicha.db.model.response.ChangeRecipientResponse
import za.co.normelix.malaicha.db.model.response.FetchCartHistoryResponse
import za.co.normelix.malaicha.db.model.response.PaymentLinkResponse
import za.co.normelix.malaicha.network.HttpStatus
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.errors.ErrorResponse
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class CustomerOrderViewModel : ViewModel() {
    /**
     * Serves both the legacy callback API and the suspend calls, and owns the errors LiveData that
     * errorLiveData exposes.
     */
    private var orderRepository = PaymentRepository(
    )

    /**
     * Kept private, but recipientLiveData returns this same mutable instance to callers.
     */
    private val recipientUpdateLiveData = MutableLiveData<Event<ResourceState<ChangeRecipientResponse?>>>()

    val errorLiveData: MutableLiveData<APIErrorResponse>
        get() = orderRepository.errors
    val cartHistoryLiveData = MutableLiveData<FetchCartHistoryResponse>()
    val paymentLinkLiveData =
            MutableLiveData<Event<ResourceState<PaymentLinkResponse?>>>()
    val recipientLiveData: MutableLiveData<Event<ResourceState<ChangeRecipientResponse?>>>
        get() = recipientUpdateLiveData
    /**
     * One instance is reused for every cart-history error, so each non-401 error overwrites the
     * fields of the object posted before it.
     */
    private val errorResponse: APIErrorResponse = APIErrorResponse()


    /**
     * Looks up the order by the orderId of the last entry in lastTransaction. On success, five
     * delivery and amount fields are copied onto that same entry, which mutates the caller's
     * object. The callback is skipped only when an IOException is thrown.
     */
    fun loadOrderDetails(fpTransactionData: Data?, cb: (() -> Unit)) {
        val application = MainApplication.accessors.getInstance()
        // Built before the coroutine starts; a null application yields a null context here.
        val malaichaPreferences = MalaichaPreferences(application?.applicationContext)

        // This try only surrounds the launch call, so exceptions thrown later inside the coroutine
        // reach only the inner IOException catch.
        try {

            viewModelScope.launch(Dispatchers.IO) {
                try {
                var lastTransaction = fpTransactionData?.lastTransaction
                // A null data object, a missing order, or an empty list turns into an empty-string
                // id, and the request is still sent.
                val response = TransactionHistoryRepository().fetchOrderById(lastTransaction?.lastOrNull()?.helloPaisaMalaichaOrderDetails?.orderId ?: "")
                val orderResponse = response.body()
                // Both a 2xx status and a non-null body are required; otherwise the data is left
                // unchanged and nothing is saved.
                if (response.isSuccessful && orderResponse != null) {
                fpTransactionData?.lastTransaction?.lastOrNull()?.deliveryModeName = orderResponse?.data?.deliveryModeName
                fpTransactionData?.lastTransaction?.lastOrNull()?.deliveryModeId = orderResponse?.data?.deliveryModeId
                fpTransactionData?.lastTransaction?.lastOrNull()?.deliveryAddress = orderResponse?.data?.deliveryAddress
                fpTransactionData?.lastTransaction?.lastOrNull()?.totalDeductionAmount = orderResponse?.data?.totalDeductionAmount
                fpTransactionData?.lastTransaction?.lastOrNull()?.shippingCharge = orderResponse?.data?.shippingCharge

                 malaichaPreferences.saveLastOrderResponse(orderResponse, fpTransactionData)
                }
                // Runs after the save so the callback sees the updated entry. It also runs when
                // the response was unsuccessful.
                withContext(Dispatchers.Main) {
                    cb()
                }
                } catch (exception: IOException) {
                    // Only IOException is caught here, and the callback is not invoked on this
                    // path.
                    Timber.d("Something went wrong")
                }
            }

        } catch (exception: HttpException) {
            Timber.d("Something went wrong")

        } catch (exception: CancellationException) {
            Timber.d("Something went wrong")
        } catch (ex: Exception) {
            Timber.d("Something went wrong")
        }
    }

    fun fetchCartHistory(orderId: String) {
        // Falls back to an empty country code when no country builder is available.
        val accountInfo = MainApplication.accessors.getCountryBuilder()?.getCountryCode() ?: ""
        orderRepository.legacyApi.getCartHistory(accountInfo, orderId)
                .enqueue(object : Callback<FetchCartHistoryResponse> {
                    override fun onResponse(call: Call<FetchCartHistoryResponse?>, response: Response<FetchCartHistoryResponse?>) {
                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, goes to parsing the error body.
                        if (response.code() == 200) {

                            cartHistoryLiveData.postValue(response.body())
                        } else {
                            try {
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                // A body error code of 401 posts nothing. For example,
                                // {"errorCode":404,"errorMessage":"x"} posts 404 and "x", while
                                // {"errorCode":401} is dropped silently.
                                if (jObjError.getInt("errorCode") != 401) {
                                    errorResponse.errorMessage = jObjError.getString("errorMessage")
                                    errorResponse.errorCode = jObjError.getInt("errorCode")
                                    errorLiveData.postValue(errorResponse)
                                }
                            } catch (e: JSONException) {
                                // A body that is not JSON, or lacks errorCode or errorMessage,
                                // falls back to the generic 500 error.
                                Timber.e(e)
                                reportGenericError()
                            } catch (e: IOException) {
                                Timber.e(e)
                                reportGenericError()
                            }
                        }
                    }

                    // Transport failures such as no network never reach onResponse and are
                    // reported generically.
                    override fun onFailure(call: Call<FetchCartHistoryResponse?>, t: Throwable) {
                        Timber.e("Order error %s", t.message)
                        reportGenericError()
                    }
                })
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it first. A null body on
     * success is still wrapped as Success with HttpStatus.ok.
     */
    fun requestPaymentLink(paymentLinkRequest: PaymentLinkRequest) {
        paymentLinkLiveData.postValue(Event(ResourceState.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = orderRepository.requestPaymentLink(paymentLinkRequest)
                if (response.isSuccessful) {
                    paymentLinkLiveData.postValue(Event(ResourceState.Success(response.body(), HttpStatus.ok)))
                } else {
                    // The error body is parsed into ErrorResponse and passed on together with the
                    // real HTTP status code.
                    val apiResponse: ErrorResponse = Gson().fromJson(response.errorBody()?.string(), object : TypeToken<ErrorResponse>() {}.type)
                    paymentLinkLiveData.postValue(Event(ResourceState.Error(null, response.code(), null, apiResponse)))
                }
            } catch (exception: IOException) {
                // Code 0 with a fixed message marks failures where no HTTP response was obtained.
                paymentLinkLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
            } catch (exception: HttpException) {
                paymentLinkLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
            } catch (exception: CancellationException) {
                // kotlinx.coroutines.CancellationException is an alias of this class, so coroutine
                // cancellation also lands here and still posts an Error.
                paymentLinkLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
                Timber.d("API call cancelled")
            }
        }
    }

    /**
     * Builds a new instance each call, unlike the shared errorResponse field, so observers never
     * see it change after posting.
     */
    fun reportGenericError() {
        val response = APIErrorResponse()
        response.errorCode = 500
        response.errorMessage = "Your request could not be processed.\nPlease try again later."
        errorLiveData.postValue(response)
    }

    /**
     * Follows the same Loading-then-result flow as requestPaymentLink, but a non-2xx response is
     * not parsed. Every failure posts code 0 with the same message, and the analytics event is
     * logged before each post.
     */
    fun updateRecipientDetails(changeRecipientRequest: ChangeRecipientRequest) {
        recipientUpdateLiveData.postValue(Event(ResourceState.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = orderRepository.changeRecipient(changeRecipientRequest)
                if (response.isSuccessful) {
                    logTransactionEvent("Edit recipient success", changeRecipientRequest)
                    recipientUpdateLiveData.postValue(Event(ResourceState.Success(response.body(), HttpStatus.ok)))
                } else {
                    logTransactionEvent("Edit recipient failure", changeRecipientRequest)
                    recipientUpdateLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
                }
            } catch (exception: IOException) {
                logTransactionEvent("Edit recipient failure", changeRecipientRequest)
                recipientUpdateLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
            } catch (exception: HttpException) {
                logTransactionEvent("Edit recipient failure", changeRecipientRequest)
                recipientUpdateLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
            } catch (exception: CancellationException) {
                logTransactionEvent("Edit recipient failure", changeRecipientRequest)
                recipientUpdateLiveData.postValue(Event(ResourceState.Error(null, 0, "Your request could not be processed.\n")))
                Timber.d("API call cancelled")
            }
        }
    }

    /**
     * Sends the label under the "Transaction" category, with the request's identifiers as the
     * event text.
     */
    private fun logTransactionEvent(
            label: String,
            request: ChangeRecipientRequest
    ) {
        // No line begins with the default "|" margin, so trimMargin only drops the trailing
        // whitespace-only line; the source indentation of the middle lines stays in the text.
        AnalyticsHelper.getInstance().sendEvent("Transaction", label, """Transaction Id = ${request.transactionId},
                         clientId = ${request.clientId},
                         refNumber = ${request.refNumber},
                         helloPaisaBeneficaryId = ${request.helloPaisaBeneficaryId}
                    """.trimMargin()
        )
    }
}
