/*
 * Places orders, fetches offers and looks up transactions through Retrofit, posting each outcome
 * to LiveData that a ViewModel passes on. submitTransaction builds an order from the caller's
 * request, stored preferences, the country builder, an optional voucher, the cart id and the
 * delivery time. It logs analytics for the start, success and failure of the order. fetchOffer and
 * addTransaction follow the same pattern: enqueue the call, then post the body or an error. Every
 * error path writes to one shared APIErrorResponse before posting it, and the getters hand out the
 * mutable LiveData itself.
 */
package za.co.normelix.malaicha.addtransaction

import androidx.lifecycle.MutableLiveData
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.network.AddTransactionModeRequest
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse
import za.co.normelix.malaicha.db.model.network.Cart
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelRequest
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse
import za.co.normelix.malaicha.db.model.transaction.GetTransactionResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsConstants
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class AddTransactionRepository {
    /**
     * JSON key whose string becomes the error message when an error body is parsed; the numeric
     * code is read under "code".
     */
    private val keyMessage = "message"

    /**
     * Receives a successful submitTransaction body, or the blank response set by
     * resetAddTransactionResponse.
     */
    private val transactionModelResponseMutableLiveData = MutableLiveData<AddTransactionModelResponse>()
    private val getOfferModelResponseMutableLiveData = MutableLiveData<GetOfferModelResponse>()

    private val transactionResponseMutableLiveData = MutableLiveData<GetTransactionResponse>()
    /**
     * Only fetchOffer's onFailure posts here; transport failures of the other two calls go to
     * addTransactionErrorResponse.
     */
    private val networkFailure = MutableLiveData<StatusMessage>()
    /**
     * Shared by the non-200 paths of fetchOffer and addTransaction, so this LiveData alone does
     * not tell which call failed.
     */
    private val transactionErrorResponse = MutableLiveData<APIErrorResponse>()
    /**
     * Carries submitTransaction's rejected and failed orders plus addTransaction's onFailure, each
     * as a new Event wrapping the same apiErrorResponse.
     */
    private val addTransactionErrorResponse = MutableLiveData<Event<APIErrorResponse>>()
    /**
     * A single mutable instance for every error path: each path overwrites the message and
     * sometimes the code, then posts it. A field that a path leaves alone keeps what an earlier
     * error wrote.
     */
    private val apiErrorResponse = APIErrorResponse()

    private val sarbApi = ApiGateway.addBeneficiaryApi()
    private var responseBody: AddTransactionModelResponse? = null
    private var body: GetOfferModelResponse? = null
    private var getTransactionResponse: GetTransactionResponse? = null
    /**
     * Reset to 0 by submitTransaction for each order, and set there when hasVoucher is true. Read
     * later by trackOrderSuccess.
     */
    private var voucherAmount: Float = 0f

    /**
     * onResponse calls this only after checking that cartResponse and cartId are non-null, which
     * is what makes the cartId!! below hold.
     */
    private fun trackOrderSuccess(addTransactionRequest: AddTransactionRequest, cartResponse: CartResponse) {
        // additionalShippingCost must be non-null and either empty or numeric: "12.5" logs 12.5f,
        // and "" logs 0f.
        val price = if(addTransactionRequest.additionalShippingCost!!.isNotEmpty()) addTransactionRequest.additionalShippingCost!!.toFloat() else 0f

        // The order itself is logged only when the cart has a product list; the amount event and
        // the dimension are sent in every case.
        cartResponse.products?.let {
            AnalyticsHelper.getInstance().logOrder(
                    price,
                    voucherAmount,
                    addTransactionRequest.cartId!!,
                    it)
        }

        AnalyticsHelper.getInstance().sendEventWithValue(
                "Checkout",
                "Order success",
                "Amount",
                addTransactionRequest.localAmount!!.toFloat())

        AnalyticsHelper.getInstance().setDimension(2, addTransactionRequest.carrierId)
    }

    /**
     * Copies amounts, payment tokens, address and carrier from the request and identity fields
     * from preferences. The local currency is fixed to ZAR and the foreign one comes from the
     * country builder, or is null if none is loaded. submitTransaction adds the voucher, cart and
     * delivery time afterwards.
     */
    private fun buildAddTransactionModeRequest(addTransactionRequest: AddTransactionRequest, malaichaPref: MalaichaPreferences): AddTransactionModeRequest {
        val addTransactionModeRequest = AddTransactionModeRequest()

        addTransactionModeRequest.setAppChannel("malaicha_android_app")
        addTransactionModeRequest.setAccessToken(malaichaPref.accessToken)
        addTransactionModeRequest.setClientId(malaichaPref.clientId)
        addTransactionModeRequest.setForeignAmount(addTransactionRequest.foreignAmount)
        addTransactionModeRequest.setForeignCurrency(MainApplication.loadCountryBuilder()?.currencyCode)
        addTransactionModeRequest.setLocalAmount(addTransactionRequest.localAmount)
        addTransactionModeRequest.setLocalCurrency("ZAR")

        addTransactionModeRequest.setHelloPaisaBeneficiaryId(addTransactionRequest.helloPaisaBeneficiaryId)
        addTransactionModeRequest.setHelloPaisaFxToken(addTransactionRequest.helloPaisaFxToken)
        addTransactionModeRequest.setHelloPaisaOfferTokenId(addTransactionRequest.helloPaisaOfferTokenId)

        addTransactionModeRequest.setUDID(malaichaPref.imei)
        addTransactionModeRequest.setMalaichaDeliveryFee(addTransactionRequest.malaichaDeliveryFee)
        addTransactionModeRequest.setShippingCharge(addTransactionRequest.additionalShippingCost)

        addTransactionModeRequest.setHpId(malaichaPref.getHpId())

        addTransactionModeRequest.setBeneficiaryAddressId(addTransactionRequest.beneficiaryAddressId)
        addTransactionModeRequest.setCarrierId(addTransactionRequest.carrierId)

        return addTransactionModeRequest
    }

    /**
     * Handles every response that onResponse rejects, including a 200 with missing cart data. For
     * that success errorBody() is null, so the !! throws and the generic message is posted.
     */
    private fun handleAddTransactionResponse(response: Response<AddTransactionModelResponse>) {
        // Stays the placeholder unless the body's "code" parses, so the analytics label then reads
        // "Code-" followed by the placeholder.
        var errorCode = AnalyticsConstants.PLACEHOLDER_VALUE.toInt()
        try {
            val jObjError = JSONObject(response.errorBody()!!.string())
            // The code is captured before the message is read. For a body of {"code":4001} with no
            // "message", getString throws and the generic text is posted, yet analytics still
            // reports Code-4001.
            errorCode = jObjError.getInt("code")
            apiErrorResponse.setErrorMessage(jObjError.getString(keyMessage))
            apiErrorResponse.setErrorCode(jObjError.getInt("code"))
            addTransactionErrorResponse.value = Event<APIErrorResponse>(apiErrorResponse)
        } catch (e: Exception) {
            apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
            addTransactionErrorResponse.value = Event<APIErrorResponse>(apiErrorResponse)
            Timber.e("Error in Transaction ${e.message}")
        } finally {
            AnalyticsHelper.getInstance().sendEvent(
                    "Checkout",
                    "Order failed",
                    "Code-$errorCode")
        }
    }

    /**
     * Covers a transport failure with no HTTP response. A null throwable message gives the label
     * "Code-", and the error code on the shared object is not touched.
     */
    private fun handleAddTransactionFailure(t: Throwable) {
        AnalyticsHelper.getInstance().sendEvent(
                "Checkout",
                "Order failed",
                "Code-${t.message ?: ""}")

        apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
        addTransactionErrorResponse.value = Event<APIErrorResponse>(apiErrorResponse)
    }

    private fun hasVoucher(addTransactionRequest: AddTransactionRequest, voucherDataStoreModel: VoucherDataStoreModel?) = voucherDataStoreModel != null && addTransactionRequest.usesVoucher

    /**
     * Returns once the call is enqueued; the result arrives later on getAddTransactionResponse or
     * getAddTransactionErrorResponse. A null cartResponse sends the order anyway but sends even a
     * 200 down the error path.
     */
    fun submitTransaction(voucherDataStoreModel: VoucherDataStoreModel?, cartResponse: CartResponse?, request: AddTransactionRequest) {
        val malaichaPref = MalaichaPreferences(MainApplication.instance?.applicationContext)

        val cart = Cart()
        val addTransactionModeRequest = buildAddTransactionModeRequest(request, malaichaPref)
        val vouchers = ArrayList<Int>()

        voucherAmount = 0f
        // With a voucher model present, the vouchers list is always sent. For id 7 and amount 50
        // with usesVoucher true it sends [7] and records 50; with usesVoucher false it sends []
        // and records 0. With no model, setVouchers is never called.
        voucherDataStoreModel?.let {
            if(hasVoucher(request, voucherDataStoreModel)) {
                voucherAmount = voucherDataStoreModel.amount
                vouchers.add(it.id)
            }

            addTransactionModeRequest.setVouchers(vouchers)
        }

        addTransactionModeRequest.setBeneficiaryAddressId(request.beneficiaryAddressId)
        cart.setShopId(MainApplication.loadCountryBuilder()?.shopId)
        cart.setId(request.cartId)
        addTransactionModeRequest.setCart(cart)

        // Set the Delivery Time
        request.deliveryTime?.let { dateTime ->
            if(dateTime.estimatedDate.isNotEmpty()) { addTransactionModeRequest.setEstimatedDate(dateTime.estimatedDate) }
            // Like the date above, each part is copied only when non-empty, so a blank one is left
            // unset rather than sent as empty text.
            if(dateTime.estimatedDay.isNotEmpty()) { addTransactionModeRequest.setEstimatedDay(dateTime.estimatedDay) }

            if(dateTime.timeSlotBegin.isNotEmpty()) { addTransactionModeRequest.setTimeSlotBegin(dateTime.timeSlotBegin) }
            if(dateTime.timeSlotEnd.isNotEmpty()) { addTransactionModeRequest.setTimeSlotEnd(dateTime.timeSlotEnd) }
        }

        // Log event for Analytics - Order Start
        AnalyticsHelper.getInstance().sendEventWithValue(
                "Checkout",
                "Order start",
                "Amount",
                (request.localAmount ?: "0").toFloat())

        val call = sarbApi.addTransaction(addTransactionModeRequest)

        call!!.enqueue(object : Callback<AddTransactionModelResponse> {
            override fun onResponse(call: Call<AddTransactionModelResponse>, response: Response<AddTransactionModelResponse>) {
                // Success needs exactly HTTP 200 plus a cart response and a cart id; a 201, or a
                // 200 missing either of them, goes to handleAddTransactionResponse.
                if (response.code() == 200 && cartResponse != null && request.cartId != null) {
                    cartResponse?.let {
                        trackOrderSuccess(request, cartResponse)
                    }

                    responseBody = response.body()
                    transactionModelResponseMutableLiveData.value = responseBody
                } else {
                    handleAddTransactionResponse(response)
                }
            }

            override fun onFailure(call: Call<AddTransactionModelResponse>, t: Throwable) {
                handleAddTransactionFailure(t)
            }
        })
    }

    fun getAddTransactionResponse() = transactionModelResponseMutableLiveData

    /**
     * Posts a freshly built AddTransactionModelResponse rather than null, so observers are
     * notified with it like any other value.
     */
    fun resetAddTransactionResponse() {
        this.transactionModelResponseMutableLiveData.value = AddTransactionModelResponse()
    }

    fun getAddTransactionErrorResponse() = addTransactionErrorResponse

    /**
     * Requests an offer from ZAR to the loaded country's currency. Success goes to
     * getOfferModelResponse, an HTTP error to transactionErrorResponse and a transport failure to
     * networkFailure.
     */
    fun fetchOffer(hpId: String?, accessToken: String?, clientId: String?, udid: String?, bankId: Int, partnerId: Int) {
        val malaichaPref = MalaichaPreferences(MainApplication.instance?.applicationContext)

        val getOfferModelRequest = GetOfferModelRequest()
        getOfferModelRequest.setUDID(udid)
        getOfferModelRequest.setAccessToken(accessToken)
        getOfferModelRequest.setAppChannel("malaicha_android_app")
        getOfferModelRequest.setClientId(clientId)
        // With no country builder loaded, the nullable toString() yields the text "null" instead
        // of a null id.
        getOfferModelRequest.setCountryId(MainApplication.loadCountryBuilder()?.countryId.toString())
        getOfferModelRequest.setFromValue("ZAR")
        getOfferModelRequest.setToValue(MainApplication.loadCountryBuilder()?.currencyCode)

        getOfferModelRequest.setHpId(hpId)
        getOfferModelRequest.setGroupId(malaichaPref.getGroupId())

        // Partner and bank are sent only as a pair: bankId 3 with partnerId 0 sends neither.
        if (partnerId != 0 && bankId != 0) {
            getOfferModelRequest.setPartnerId(partnerId.toString())
            getOfferModelRequest.setBankId(bankId.toString())
        }

        val call = sarbApi.getOffer(getOfferModelRequest)

        call!!.enqueue(object : Callback<GetOfferModelResponse?> {
            override fun onResponse(call: Call<GetOfferModelResponse?>, response: Response<GetOfferModelResponse?>) {
                if (response.code() == 200) {
                    body = response.body()
                    getOfferModelResponseMutableLiveData.value = body
                } else {
                    // The HTTP status is the fallback code and is replaced by the body's "code" if
                    // parsing gets that far. A 400 with a non-JSON body therefore posts code 400
                    // and the generic message.
                    apiErrorResponse.setErrorCode(response.code())
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        apiErrorResponse.setErrorMessage(jObjError.getString(keyMessage))
                        apiErrorResponse.setErrorCode(jObjError.getInt("code"))
                        transactionErrorResponse.setValue(apiErrorResponse)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
                        transactionErrorResponse.setValue(apiErrorResponse)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
                        transactionErrorResponse.setValue(apiErrorResponse)
                    }
                }
            }

            override fun onFailure(call: Call<GetOfferModelResponse?>, t: Throwable) {
                networkFailure.setValue(StatusMessage(StatusMessage.Status.FAILED, "You seem to have lost connection briefly.\nPlease try again."))
            }
        })
    }

    fun getOfferModelResponse() = getOfferModelResponseMutableLiveData

    fun getNetworkFailure() = networkFailure

    /**
     * The offer id is sent as the transaction id. A non-200 reply posts to
     * transactionErrorResponse, but a transport failure posts to addTransactionErrorResponse.
     */
    fun addTransaction(OfferId: String?, AccessToken: String?, UDID: String?, ClientId: String?) {
        val transactionRequest = TransactionRequest()
        transactionRequest.setAccessToken(AccessToken)
        transactionRequest.setAppChannel("malaicha_android_app")

        transactionRequest.setTransactionId(OfferId)
        transactionRequest.setClientId(ClientId)
        // The country builder carries no bank type, so none is sent.
        transactionRequest.setHelloPaisaBankType(null)

        transactionRequest.setUDID(UDID)
        transactionRequest.setOzowSupported(true)

        val transactionModelCall: Call<GetTransactionResponse?> = sarbApi.getTransaction(transactionRequest)!!
        transactionModelCall.enqueue(object : Callback<GetTransactionResponse?> {
            override fun onResponse(call: Call<GetTransactionResponse?>, response: Response<GetTransactionResponse?>) {
                if (response.code() == 200) {
                    getTransactionResponse = response.body()
                    transactionResponseMutableLiveData.setValue(getTransactionResponse)
                } else {
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        apiErrorResponse.setErrorMessage(jObjError.getString(keyMessage))
                        apiErrorResponse.setErrorCode(jObjError.getInt("code"))
                        transactionErrorResponse.setValue(apiErrorResponse)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Unlike fetchOffer, this path writes the HTTP status only in the fallback
                        // branches; a parsed body supplies both the code and the message.
                        apiErrorResponse.setErrorCode(response.code())
                        apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
                        transactionErrorResponse.setValue(apiErrorResponse)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        apiErrorResponse.setErrorCode(response.code())
                        apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
                        transactionErrorResponse.setValue(apiErrorResponse)
                    }
                }
            }

            override fun onFailure(call: Call<GetTransactionResponse?>, t: Throwable) {
                Timber.e("add transaction failed. %s ", t.message)
                apiErrorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.")
                addTransactionErrorResponse.value = Event<APIErrorResponse>(apiErrorResponse)
            }
        })
    }

    fun getTransactionErrorResponse() = transactionErrorResponse

    fun getTransactionResponse() = transactionResponseMutableLiveData
}
