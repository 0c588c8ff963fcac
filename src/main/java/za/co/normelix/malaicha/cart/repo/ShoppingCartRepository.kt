/*
 * Wraps the cart endpoints of CartApi in Retrofit callbacks and reports each outcome through
 * LiveData fields that observers watch: apiError for errors, status fields for progress, and
 * cartTotal, vouchers, reorderResponse and cancelOrderResponse for results. A cart snapshot is
 * kept as JSON in GeneralDataStoreRepository. Fetches write the server cart there, while
 * successful updates and deletions patch the stored copy locally. Data-store work runs in
 * coroutines launched on MainApplication's mainScope with the main dispatcher, and database
 * lookups during a reorder run on a private single-thread executor. Several methods post progress
 * to a contentStatus LiveData the caller passes in, not to the field of that name.
 */
package za.co.normelix.malaicha.cart.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.CartTotal
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderRequest
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderResponse
import za.co.normelix.malaicha.db.model.cart.BaseCartItem
import za.co.normelix.malaicha.db.model.cart.CartGlobalResponse
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.ExtendedCartItem
import za.co.normelix.malaicha.db.model.cart.ReorderCartResponse
import za.co.normelix.malaicha.db.model.cart.Voucher
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.network.CartProduct
import za.co.normelix.malaicha.db.model.request.AddToCartRequest
import za.co.normelix.malaicha.db.model.request.CheckLimitRequest
import za.co.normelix.malaicha.db.model.request.FetchCartRequest
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.response.UpdateCartResponse
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse
import za.co.normelix.malaicha.network.ApiClientFactory
import za.co.normelix.malaicha.network.api.CartApi
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper
import za.co.normelix.malaicha.utilities.trackCancelOrder

/**
 * Most calls go through the injected CartApi; checkLimit instead gets its service from
 * ApiClientFactory.
 */
class ShoppingCartRepository(
    private val api: CartApi
) {

    /**
     * Shared error channel: transport failures post code 500, unreadable or missing error bodies
     * post code 0 through postSessionExpired, and checkLimit also posts its successful result
     * here.
     */
    val apiError = MutableLiveData<ApiErrorResponse>()
    /**
     * Filled only by fetchCartItems, with each cart wrapped in a new Event.
     */
    val cartState = MutableLiveData<Event<CartResponse>>()
    /**
     * Used by fetchCart and processCartGlobalResponse; the add, update and delete methods post to
     * the LiveData their caller supplies.
     */
    val contentStatus = MutableLiveData<StatusMessage>()
    /**
     * Set true after add (including 422), after a successful update, after any delete response, or
     * directly through setCartUpdated.
     */
    val cartUpdated = MutableLiveData<Boolean>()
    /**
     * Receives ITEM_ADDED after an add succeeds or returns 422, and after an updated quantity is
     * written to the store.
     */
    val processingStatus = MutableLiveData<StatusMessage>()
    val vouchers = MutableLiveData<List<Voucher>>()
    val reorderResponse = MutableLiveData<ReorderCartResponse>()
    val cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    /**
     * One thread, so the reorder database tasks run one after another and never on the main
     * thread.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Posted by calculateTotalAndShippingCost and reset to a default CartTotal by clearCartTotal.
     */
    val cartTotal : MutableLiveData<CartTotal> = MutableLiveData<CartTotal>()
    /**
     * Built from the application context; queried only inside executor tasks in reorderCart.
     */
    private val database: AppDatabase = AppDatabase.getInstance(MainApplication.instance?.applicationContext)

    // Parses error bodies that use the "code"/"message" fields.
    private fun handleLegacyError(body: ResponseBody?) {
        try {
            if (body != null) {
                // string() reads the body once. For example, {"code":404,"message":"Not found"}
                // posts (404, "Not found"), while code 401 posts nothing at all.
                val jsonElement = JSONObject(body.string())
                if (jsonElement.getInt("code") != 401) {
                    apiError.postValue(
                        ApiErrorResponse(
                            jsonElement.getInt("code"),
                            jsonElement.getString("message")
                        )
                    )
                }
            } else {
                // A null error body is reported as an expired session.
                postSessionExpired()
            }
        } catch (e: JSONException) {
            // Missing keys or non-JSON text throw JSONException; that and a failed read both end
            // in the session-expired message.
            Timber.e(e)
            postSessionExpired()
        } catch (e: IOException) {
            Timber.e(e)
            postSessionExpired()
        }
    }

    /**
     * Code 0 marks this message; addToCart shows the same text with code 401 through contentStatus
     * instead.
     */
    private fun postSessionExpired() {
        apiError.postValue(
            ApiErrorResponse(
                0, "Your session has expired. Please log in again."
            )
        )
    }

    /**
     * Removes one product from the stored cart without refetching it, after deleteCartItem's
     * server call succeeds. The cart header is copied, and every product whose id differs from
     * itemId is kept.
     */
    private fun fetchCartTotalItems(itemId: String, contentStatus: MutableLiveData<StatusMessage>) {
        MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
            // Without a data-store instance the coroutine stops and no status is posted.
            val repo = GeneralDataStoreRepository.Companion.getInstance() ?: return@launch
            val cartJson =
                repo.getShoppingCartData().first()
            // An empty stored string means no cart, which copyCart turns into an empty header with
            // id 0 and no products.
            val cart: CartResponse? =
                if (cartJson.isEmpty()) null else Gson().fromJson(cartJson, CartResponse::class.java)
            val updateCart: CartResponse = copyCart(cart)
            val products: MutableList<CartProduct> = ArrayList()
            if (cart?.products != null) {
                for (product in cart?.products!!) {
                    // itemId must parse as an Int, because toInt throws otherwise. Example: stored
                    // ids 3, 7 and 9 with itemId "7" keep 3 and 9.
                    if (product.id != itemId.toInt()) {
                        products.add(product)
                    }
                }
            }
            updateCart.products = products
            // The write and status updates run in a second coroutine, queued after the filtered
            // list is built.
            MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
                GeneralDataStoreRepository.Companion.getInstance()?.setShoppingCartData(updateCart)
                contentStatus.postValue(StatusMessage.SUCCESS)
                AnalyticsHelper.getInstance()
                    .updateCartItems(products)
                // When nothing is left, CART_CLEARED is posted right after SUCCESS, e.g. deleting
                // the only product.
                if ((updateCart.products as MutableList<CartProduct>).isEmpty()) {
                    Timber.d("cart cleared dispatched")
                    contentStatus.postValue(StatusMessage.CART_CLEARED)
                }
            }
        }
    }

    /**
     * Writes a new quantity for productId into the given cart, stores it, then posts SUCCESS and
     * ITEM_ADDED. A null cart stops the coroutine, so no status is posted.
     */
    private fun processLiveShoppingCart(
        shoppingCart: CartResponse?,
        productId: Int,
        cartItem: ExtendedCartItem,
        contentStatus: MutableLiveData<StatusMessage>
    ) {
        MainApplication.instance?.mainScope?.launch(
            Dispatchers.Main
        ) {
            if (shoppingCart == null) return@launch
            val products = shoppingCart.products
            if (products != null) {
                // The copy holds the same product objects, and matching entries are also changed
                // in place. Example: quantities [1, 2] for ids [4, 9], productId 9 and
                // cartItem.quantity 5 give [1, 5].
                val updatedProducts: MutableList<CartProduct?> = ArrayList()
                updatedProducts.addAll(products)
                for (i in products.indices) {
                    if (products[i].id == productId) {
                        products[i].quantity = cartItem.quantity
                        updatedProducts[i] = products[i]
                    }
                    // Reassigned on each pass; after the loop the cart holds the copied list.
                    shoppingCart.products = updatedProducts
                }
            }
            val repo = GeneralDataStoreRepository.Companion.getInstance()
            repo?.setShoppingCartData(shoppingCart)
            // Status values go out only after the store write and a 100 ms pause.
            delay(100L)
            contentStatus.postValue(StatusMessage.SUCCESS)
            processingStatus.postValue(StatusMessage.ITEM_ADDED)
        }
    }

    private fun processCartGlobalResponse(response: Response<CartGlobalResponse?>) {
        // A missing body or missing data returns before any status is posted, so contentStatus
        // keeps its last value.
        val cartGlobalResponse = response.body() ?: return
        val cart = cartGlobalResponse.data ?: return
        MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
            val repo = GeneralDataStoreRepository.Companion.getInstance()
            repo?.setShoppingCartData(cart)
            contentStatus.postValue(StatusMessage.SUCCESS)
        }
    }

    private fun calculateTotalAndShippingCost(cart: CartResponse?) {
        if (cart != null) {
            val cartShip = cart.goodsTotal
            // loadCountryBuilder must return non-null here; the !! below throws before anything is
            // posted otherwise.
            val countryBuilder =
                MainApplication.loadCountryBuilder()
            // VAT is charged on shipping only. Worked through with taxRate = 15.0 and shippingTotal
            // = 20.0: vat is 0.15, vatPrice is 3.0 and vatAmount is 23.0. With a goodsTotal of
            // 50.0, the total is 73.0.
            val vat = countryBuilder!!.taxRate / 100
            val vatPrice = cart.shippingTotal * vat
            val vatAmount = cart.shippingTotal + vatPrice
            // Only a positive goods total (goods less the voucher) yields a total. Zero or less
            // posts cart_failed with 500 and stores nothing here.
            if (cartShip > 0) {
                // The cart is stored again here, and a total is posted only when products is
                // non-null.
                MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
                    val repo = GeneralDataStoreRepository.Companion.getInstance()
                    repo?.setShoppingCartData(cart)
                    if (cart.products != null) {
                        // cartId fills the first CartTotal argument; the third is the product
                        // count, e.g. 3 products give 3.
                        val currency = cart.cartId
                        val totalAmount = cartShip + vatAmount
                        cartTotal.postValue(CartTotal(currency, totalAmount, cart.products!!.size))

                    }
                }
            } else {
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "cart_failed"
                    )
                )
            }
        }
    }

    // Copies only the cart header fields; products are set by the caller.
    private fun copyCart(tempCart: CartResponse?): CartResponse {
        val cart = CartResponse()
        cart.currency = tempCart?.currency
        cart.cartId = tempCart?.cartId
        // id falls back to 0 when the source cart or its id is null.
        cart.id = tempCart?.id ?: 0
        return cart
    }

    /**
     * Asks the server to rebuild the cart from a past order, saves the returned cart, collection
     * point and warehouse ids in preferences, and then publishes the response through
     * reorderResponse.
     */
    fun reorderCart(orderId: String) {
        val preferences =
            MalaichaPreferences(MainApplication.instance?.applicationContext)
        api.reorderCart(MainApplication.loadCountryBuilder()!!.countryCode, orderId).enqueue(object :
            Callback<ReorderCartResponse> {
            override fun onResponse(
                call: Call<ReorderCartResponse>, response: Response<ReorderCartResponse>) {
                if (response.isSuccessful) {
                    AnalyticsHelper.getInstance()
                        .sendEvent("Transaction", "Re-order success", orderId)
                    val orderResponse = response.body()
                    // body()!! expects every successful reply to carry a body; its ids are saved
                    // before any LiveData changes.
                    preferences.setExtraCartId(orderResponse!!.data.cartId)
                    preferences.setCollectionPointId(orderResponse.data.collectionPointId)
                    preferences.setExtraWarehouseId(orderResponse.data.warehouseId)

                    if (orderResponse.data.isCollectionPointChanged) {
                        // The collection point is looked up by id and the current country on the
                        // executor thread. Its type and external id replace the stored shopping
                        // settings.
                        executor.execute {
                            val collectionPoint =
                                database.collectionPointDao().getByIdAndCountry(
                                    orderResponse.data.collectionPointId,
                                    MainApplication.loadCountryBuilder()!!.countryCode
                                )
                            val externalId = collectionPoint.externalCollectionPointId
                            val warehouseType = collectionPoint.type
                            preferences.setShoppingType(warehouseType)
                            preferences.setExternalCollectionPointId(externalId)
                            // Cached categories are deleted after the collection point changes,
                            // and observers hear of the reorder only after these writes finish.
                            database.categoriesDao().deleteAll()
                            reorderResponse.postValue(orderResponse)
                        }

                    } else {
                        // Retrofit delivers Android callbacks on the main thread, so setValue is
                        // allowed here; the executor path above has to use postValue.
                        reorderResponse.setValue(orderResponse)
                    }
                } else {
                    AnalyticsHelper.getInstance().sendEvent(
                        "Transaction",
                        "Re-order failed",
                        orderId
                    )
                    // Reorder errors use the "code"/"message" body format.
                    handleLegacyError(response.errorBody())
                }
            }

            // Transport failures are logged to analytics and reported with the generic cart_failed
            // key.
            override fun onFailure(call: Call<ReorderCartResponse>, t: Throwable) {
                AnalyticsHelper.getInstance()
                    .sendEvent("Transaction", "Re-order failed", orderId)
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "cart_failed"
                    )
                )
            }
        })
    }

    fun updateCartItem(productId: Int, extendedCartItem: ExtendedCartItem, contentStatus: MutableLiveData<StatusMessage>) {
        Timber.i("update called %s ", extendedCartItem.quantity)
        // Quantities below 1 return before any status or request, e.g. quantity 0 leaves
        // contentStatus unchanged.
        if (extendedCartItem.quantity < 1) return
        contentStatus.postValue(StatusMessage.LOADING)
        api.updateCartItem(MainApplication.loadCountryBuilder()!!.countryCode, productId, extendedCartItem)
            .enqueue(UpdateCartItemCallback(
                productId,
                extendedCartItem, contentStatus
            ))
    }

    /**
     * Inner class, so it posts to the repository's apiError, cartUpdated and processingStatus, as
     * well as to the status LiveData handed in for this one request.
     */
    inner class UpdateCartItemCallback(
        private val productId: Int,
        private val cartItem: ExtendedCartItem,
        private val contentStatus: MutableLiveData<StatusMessage>
    ) : Callback<UpdateCartResponse?> {

        override fun onResponse(
                call: Call<UpdateCartResponse?>,
            response: Response<UpdateCartResponse?>
        ) {
            // The stored cart is read before the response is checked, in both the success and
            // error cases.
            MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
                val repo = GeneralDataStoreRepository.Companion.getInstance() ?: return@launch
                val cartJson =
                    repo.getShoppingCartData().first()
                val cart: CartResponse? =
                    if (cartJson.isEmpty()) null else Gson().fromJson(cartJson, CartResponse::class.java)
                if (response.isSuccessful) {
                    cartUpdated.postValue(true)
                    if (cart != null) {
                        // processLiveShoppingCart only queues its coroutine, so the analytics call
                        // below runs before that queued quantity change.
                        processLiveShoppingCart(cart, productId, cartItem, contentStatus)
                        if (cart.products != null) {
                            AnalyticsHelper.getInstance()
                                .updateCartItems(cart.products!!)
                        }
                    }
                } else {
                    // Update errors use the "errorCode"/"errorMessage" body format and post no
                    // status to contentStatus.
                    handleErrorResponse(response.errorBody())
                }
            }
        }

        /**
         * A transport failure sets FAILURE on the caller's status and posts a generic 500 error.
         */
        override fun onFailure(call: Call<UpdateCartResponse?>, t: Throwable) {
            contentStatus.postValue(StatusMessage.FAILURE)
            apiError.postValue(
                ApiErrorResponse(
                    500,
                    "Your request could not be processed.\nPlease try again later."
                )
            )
        }
    }

    // Parses error bodies that use the "errorCode"/"errorMessage" fields.
    private fun handleErrorResponse(responseBody: ResponseBody?) {
        try {
            if (responseBody != null) {
                // Example: {"errorCode":409,"errorMessage":"Out of stock"} posts (409, "Out of
                // stock"); an errorCode of 401 posts nothing.
                val jsonElement = JSONObject(responseBody.string())
                if (jsonElement.getInt("errorCode") != 401) {
                    apiError.postValue(
                        ApiErrorResponse(
                            jsonElement.getInt("errorCode"),
                            jsonElement.getString("errorMessage")
                        )
                    )
                }
            } else {
                postSessionExpired()
            }
        } catch (e: JSONException) {
            Timber.e(e)
            postSessionExpired()
        } catch (e: IOException) {
            Timber.e(e)
            postSessionExpired()
        }
    }

    /**
     * Sends a one-item add request and maps the HTTP status: 200 or 201 is success, 422 is
     * reported and still treated as added, and any other status ends in FAILURE.
     */
    fun addToCart(cartItem: BaseCartItem, contentStatus: MutableLiveData<StatusMessage>) {
        contentStatus.postValue(StatusMessage.LOADING)
        val cartRequest = AddToCartRequest()
        val products: MutableList<BaseCartItem> = ArrayList()
        products.add(cartItem)
        cartRequest.setCartItems(products)
        api.addToCart(MainApplication.loadCountryBuilder()!!.countryCode, cartRequest)
            .enqueue(object : Callback<AddToCartRequest> {
                override fun onResponse(
                call: Call<AddToCartRequest>, response: Response<AddToCartRequest>) {
                    // Both 201 Created and 200 OK count as success.
                    if (response.code() == HttpsURLConnection.HTTP_CREATED || response.code() == HttpsURLConnection.HTTP_OK) {
                        contentStatus.postValue(StatusMessage.SUCCESS)
                        processingStatus.postValue(StatusMessage.ITEM_ADDED)
                        cartUpdated.postValue(true)
                    } else if (response.code() == 422) {
                        apiError.postValue(
                            ApiErrorResponse(
                                422, "cart already processed"
                            )
                        )
                        processingStatus.postValue(StatusMessage.ITEM_ADDED)
                        cartUpdated.postValue(true)
                    } else {
                        // The error body is parsed first, then the status is built. Only a 401
                        // gives it the session-expired text; otherwise FAILURE is posted without
                        // setting a message here.
                        handleErrorResponse(response.errorBody())
                        val apiError = APIErrorResponse()
                        if (response.code() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                            apiError.setErrorCode(401)
                            apiError.setErrorMessage("Your session has expired. Please log in again.")
                        }
                        val status = StatusMessage.FAILURE
                        if (apiError.errorMessage != null) {
                            status.message = apiError.errorMessage
                        }
                        contentStatus.postValue(status)
                    }
                }

                override fun onFailure(call: Call<AddToCartRequest>, t: Throwable) {
                    contentStatus.postValue(StatusMessage.FAILURE)
                    apiError.postValue(
                        ApiErrorResponse(
                            500,
                            "Your request could not be processed.\nPlease try again later."
                        )
                    )
                }
            })
    }

    /**
     * Cancels an order. On success, cached home data is cleared and the response is published.
     * Outcomes are tracked in analytics on all three paths.
     */
    fun cancelOrder(cancelOrderRequest: CancelOrderRequest?) {
        api.cancelOrder(cancelOrderRequest).enqueue(object : Callback<CancelOrderResponse> {
            override fun onResponse(
                call: Call<CancelOrderResponse>, response: Response<CancelOrderResponse>) {
                if (response.isSuccessful) {
                    val preferences =
                        MalaichaPreferences(MainApplication.instance?.applicationContext)
                    preferences.clearHomeData()
                    // The request parameter is nullable, but all three paths dereference it with
                    // !!, so callers must pass a non-null request.
                    trackCancelOrder(cancelOrderRequest!!, "Transaction cancelled success")
                    val cancelOrderResponse = response.body()
                    // The qualified name picks the repository's LiveData, not this local value.
                    this@ShoppingCartRepository.cancelOrderResponse.setValue(cancelOrderResponse)
                } else {
                    trackCancelOrder(
                        cancelOrderRequest!!,
                        "Transaction cancelled failure"
                    )
                    handleLegacyError(response.errorBody())
                }
            }

            override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                trackCancelOrder(cancelOrderRequest!!, "Transaction cancelled failure")
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "Please try again later"
                    )
                )
            }
        })
    }

    /**
     * Asks the delivery-method service about limits and reports the server's code and message
     * through apiError, even when the call succeeds.
     */
    fun checkLimit(request: CheckLimitRequest?) {
        ApiClientFactory.createDeliveryMethodService().checkLimit(request)!!.enqueue(object : Callback<GetOfferModelResponse> {
            override fun onResponse(
                call: Call<GetOfferModelResponse>, response: Response<GetOfferModelResponse>) {
                if (response.isSuccessful) {
                    // With a successful but empty reply, errorBody() is null, so handleLegacyError
                    // posts the session-expired message.
                    if (response.body() != null) {
                        apiError.postValue(
                            ApiErrorResponse(
                                response.body()!!.code, response.body()!!.message
                            )
                        )
                    } else {
                        handleLegacyError(response.errorBody())
                    }
                } else {
                    handleLegacyError(response.errorBody())
                }
            }

            override fun onFailure(call: Call<GetOfferModelResponse>, t: Throwable) {
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }

    fun clearCartTotal() {
        // A default-constructed CartTotal lets observers reset their displayed total.
        cartTotal.postValue(CartTotal())
    }

    /**
     * Deletes one product on the server. On success the stored cart is trimmed locally by
     * fetchCartTotalItems instead of being fetched again.
     */
    fun deleteCartItem(itemId: String, contentStatus: MutableLiveData<StatusMessage>) {
        contentStatus.postValue(StatusMessage.LOADING)
        // An empty Any() instance is sent as the request body.
        api.removeCartProducts(MainApplication.loadCountryBuilder()!!.countryCode, itemId, Any())
            .enqueue(object : Callback<Void?> {

                override fun onResponse(
                call: Call<Void?>, response: Response<Void?>) {
                    Timber.i("deleted %d", response.code())
                    // cartUpdated is posted for any HTTP response, including rejected deletes.
                    cartUpdated.postValue(true)
                    if (response.isSuccessful) {
                        fetchCartTotalItems(itemId, contentStatus)
                    } else {
                        contentStatus.postValue(StatusMessage.FAILURE)
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    contentStatus.postValue(StatusMessage.FAILURE)
                    Timber.e("%s", t.message)
                    apiError.postValue(
                        ApiErrorResponse(
                            500,
                            "Your request could not be processed.\nPlease try again later."
                        )
                    )
                }
            })
    }

    /**
     * Fetches the server cart and stores it through processCartGlobalResponse, which posts SUCCESS
     * on the repository's own contentStatus.
     */
    fun fetchCart(request: FetchCartRequest?) {
        val countryBuilder = MainApplication.loadCountryBuilder()
        // With no country builder loaded, a null country code is passed to the API as is.
        val url: String? = countryBuilder?.countryCode
        api.fetchCart(url, request).enqueue(object : Callback<CartGlobalResponse?> {

            override fun onResponse(
                call: Call<CartGlobalResponse?>,
                response: Response<CartGlobalResponse?>
            ) {
                // Only 200 and 201 count as success; any other code posts FAILURE and only logs
                // the code.
                if (response.code() == HttpsURLConnection.HTTP_OK || response.code() == HttpsURLConnection.HTTP_CREATED) {
                    processCartGlobalResponse(response)
                } else {
                    contentStatus.postValue(StatusMessage.FAILURE)
                    Timber.e("response code %d: ", response.code())
                }
            }

            override fun onFailure(call: Call<CartGlobalResponse?>, t: Throwable) {
                contentStatus.postValue(StatusMessage.FAILURE)
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }


    /**
     * Fetches the cart for the given request and shopping type, stores it, and computes the posted
     * cartTotal from it.
     */
    fun fetchCartTotal(request: String?, shoppingType: Int) {
        val countryBuilder = MainApplication.loadCountryBuilder()
        val url: String? = countryBuilder?.countryCode
        // request must be non-null, or !! throws before any call is made.
        api.fetchCart(url, FetchCartRequest(request!!, shoppingType))
            .enqueue(object : Callback<CartGlobalResponse?> {

                override fun onResponse(
                call: Call<CartGlobalResponse?>,
                    response: Response<CartGlobalResponse?>
                ) {
                    if (response.code() == HttpsURLConnection.HTTP_OK || response.code() == HttpsURLConnection.HTTP_CREATED) {
                        var cart: CartResponse? = null
                        if (response.body() != null) {
                            cart = response.body()!!.data
                        }
                        // This store write is only queued, and calculateTotalAndShippingCost
                        // stores the cart again when goodsTotal is positive. A null cart makes
                        // both steps do nothing.
                        MainApplication.instance?.mainScope?.launch(Dispatchers.Main) {
                            if (cart != null) {
                                val repo = GeneralDataStoreRepository.Companion.getInstance()
                                repo?.setShoppingCartData(cart)
                            }
                        }
                        calculateTotalAndShippingCost(cart)
                    }
                }

                override fun onFailure(call: Call<CartGlobalResponse?>, t: Throwable) {
                    apiError.postValue(
                        ApiErrorResponse(
                            500,
                            "cart_failed"
                        )
                    )
                }
            })
    }


    /**
     * Fetches the cart and hands it to cartState. Responses other than 200 or 201 post nothing.
     */
    fun fetchCartItems(request: FetchCartRequest?) {
        val countryBuilder = MainApplication.loadCountryBuilder()
        val url: String? = countryBuilder?.countryCode
        api.fetchCart(url, request).enqueue(object : Callback<CartGlobalResponse?> {
            override fun onResponse(
                call: Call<CartGlobalResponse?>,
                response: Response<CartGlobalResponse?>
            ) {
                if (response.code() == HttpsURLConnection.HTTP_OK || response.code() == HttpsURLConnection.HTTP_CREATED) {
                    // body()!! expects a body on 200 or 201; the data inside may still be null
                    // when wrapped.
                    val cartResponse = response.body()!!.data
                    cartState.postValue(
                        Event(
                            cartResponse
                        )
                    )
                }
            }

            override fun onFailure(call: Call<CartGlobalResponse?>, t: Throwable) {
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }

    /**
     * Loads active vouchers, passing the country builder's shopId as the second argument and its
     * countryCode as the first.
     */
    fun fetchVouchers() {
        val countryId = MainApplication.loadCountryBuilder()!!.shopId
        val url = MainApplication.loadCountryBuilder()!!.countryCode
        api.getActiveVouchers(
            url,
            countryId
        ).enqueue(object : Callback<List<Voucher>?> {
            override fun onResponse(
                call: Call<List<Voucher>?>,
                response: Response<List<Voucher>?>
            ) {
                if (response.isSuccessful) {
                    val voucherList = response.body()!!
                    vouchers.postValue(voucherList)
                } else {
                    // A rejected request still posts an empty list, so observers always receive a
                    // value.
                    vouchers.postValue(ArrayList())
                }
            }

            override fun onFailure(call: Call<List<Voucher>?>, t: Throwable) {
                apiError.postValue(
                    ApiErrorResponse(
                        500,
                        "cart_failed"
                    )
                )
            }
        })
    }

    fun setCartUpdated(cartUpdated: Boolean) {
        // postValue allows this to be called from any thread.
        this.cartUpdated.postValue(cartUpdated)
    }

    companion object
}
