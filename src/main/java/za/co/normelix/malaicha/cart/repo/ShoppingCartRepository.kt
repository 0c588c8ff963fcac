package za.co.normelix.malaicha.cart.repo

import androidx.lifecycle.g0
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.b1
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.b3.e
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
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
 * Holds the cart state observed by the UI and keeps the locally stored cart in step with the cart
 * API. Callers pass their own contentStatus to most calls, while fetchCart and
 * processCartGlobalResponse use the shared one declared here.
 */
class ShoppingCartRepository(
    private val api: CartApi
) {

    val apiError = g0<ApiErrorResponse>()
    val cartState = g0<Event<CartResponse>>()
    val contentStatus = g0<StatusMessage>()
    val cartUpdated = g0<Boolean>()
    val processingStatus = g0<StatusMessage>()
    val vouchers = g0<List<Voucher>>()
    val reorderResponse = g0<ReorderCartResponse>()
    val cancelOrderResponse = g0<CancelOrderResponse>()
    /**
     * One thread, so reorder database work runs one job at a time, in the order it was submitted.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    val cartTotal : g0<CartTotal> = g0<CartTotal>()
    private val database: AppDatabase = AppDatabase.getInstance(MainApplication.instance?.applicationContext)

    // Parses error bodies that use the "code"/"message" fields.
    private fun handleLegacyError(body: ResponseBody?) {
        // A null body, unparsable JSON or a failed read all end up as the session-expired error. A
        // body with no "code" field throws JSONException and takes the same path.
        try {
            if (body != null) {
                val jsonElement = JSONObject(body.string())
                // A 401 code posts nothing here. The body has already been read by string(), which
                // OkHttp allows only once.
                if (jsonElement.getInt("code") != 401) {
                    apiError.l(
                        ApiErrorResponse(
                            jsonElement.getInt("code"),
                            jsonElement.getString("message")
                        )
                    )
                }
            } else {
                postSessionExpired()
            }
        } catch (e: JSONException) {
            r.a.a.g(e)
            postSessionExpired()
        } catch (e: IOException) {
            r.a.a.g(e)
            postSessionExpired()
        }
    }

    /**
     * Code 0 marks this as the local session-expired message, not a code sent by the server.
     */
    private fun postSessionExpired() {
        apiError.l(
            ApiErrorResponse(
                0, "Your session has expired. Please log in again."
            )
        )
    }

    private fun fetchCartTotalItems(itemId: String, contentStatus: g0<StatusMessage>) {
        MainApplication.instance?.mainScope?.launch(b1.c()) {
            // Without a data store instance nothing is posted, and contentStatus keeps whatever
            // was set before.
            val repo = GeneralDataStoreRepository.Companion.getInstance() ?: return@launch
            val cartJson =
                e.f(repo.shoppingCartData)
            val cart: CartResponse? =
                if (cartJson.isEmpty()) null else h.a.e.e().i(cartJson, CartResponse::class.java)
            val updateCart: CartResponse = copyCart(cart)
            val products: MutableList<CartProduct> = ArrayList()
            if (cart?.a() != null) {
                for (product in cart?.a()!!) {
                    // itemId must parse as an Int, since toInt() throws otherwise. Every product
                    // with that id is dropped, and the rest keep their order.
                    if (product.t() != itemId.toInt()) {
                        products.add(product)
                    }
                }
            }
            updateCart.l(products)
            MainApplication.instance?.mainScope?.launch(b1.c()) {
                GeneralDataStoreRepository.Companion.getInstance()?.setShoppingCartData(updateCart)
                contentStatus.l(StatusMessage.SUCCESS)
                AnalyticsHelper.getInstance()
                    .updateCartItems(products)
                // SUCCESS is always posted first; CART_CLEARED is added only when no products
                // remain.
                if ((updateCart.a() as MutableList<CartProduct>).isEmpty()) {
                    r.a.a.a("cart cleared dispatched")
                    contentStatus.l(StatusMessage.CART_CLEARED)
                }
            }
        }
    }

    private fun processLiveShoppingCart(
        shoppingCart: CartResponse?,
        productId: Int,
        cartItem: ExtendedCartItem,
        contentStatus: g0<StatusMessage>
    ) {
        MainApplication.instance?.mainScope?.launch(
            b1.c()
        ) {
            // A null cart stops here, so nothing is stored and no status is posted.
            if (shoppingCart == null) return@launch
            val products = shoppingCart.a()
            if (products != null) {
                val updatedProducts: MutableList<CartProduct?> = ArrayList()
                // The copy has the same indices as products, so replacing by index lines up. Every
                // product matching productId gets the new quantity, including duplicates.
                updatedProducts.addAll(products)
                for (i in products.indices) {
                    if (products[i].t() == productId) {
                        products[i].E(cartItem.quantity)
                        updatedProducts[i] = products[i]
                    }
                    shoppingCart.l(updatedProducts)
                }
            }
            // This store and the status posts also run when products is null, in which case the
            // cart is saved unchanged.
            val repo = GeneralDataStoreRepository.Companion.getInstance()
            repo?.setShoppingCartData(shoppingCart)
            // The status posts come 100 ms after the store call returns.
            delay(100L)
            contentStatus.l(StatusMessage.SUCCESS)
            processingStatus.l(StatusMessage.ITEM_ADDED)
        }
    }

    private fun processCartGlobalResponse(response: q.t<CartGlobalResponse?>) {
        // An empty body or a missing nested cart returns silently, so no status is posted.
        val cartGlobalResponse = response.a() ?: return
        val cart = cartGlobalResponse.a() ?: return
        MainApplication.instance?.mainScope?.launch(b1.c()) {
            val repo = GeneralDataStoreRepository.Companion.getInstance()
            repo?.setShoppingCartData(cart)
            contentStatus.l(StatusMessage.SUCCESS)
        }
    }

    private fun calculateTotalAndShippingCost(cart: CartResponse?) {
        if (cart != null) {
            val cartShip = cart.g()
            val countryBuilder =
                MainApplication.countryBuilder
            // Worked through with q() = 15.0 and h() = 200.0: vat is 0.15, vatPrice is 30.0 and
            // vatAmount is 230.0. With a g() of 50.0, the total is 280.0.
            val vat = countryBuilder!!.q() / 100
            val vatPrice = cart.h() * vat
            val vatAmount = cart.h() + vatPrice
            // Only a positive shipping cost yields a total. Zero or negative shipping posts
            // cart_failed with 500 and stores nothing here.
            if (cartShip > 0) {
                MainApplication.instance?.mainScope?.launch(b1.c()) {
                    val repo = GeneralDataStoreRepository.Companion.getInstance()
                    repo?.setShoppingCartData(cart)
                    // The total is posted only when the product list is present, and its count is
                    // that list's size.
                    if (cart.a() != null) {
                        val currency = cart.d()
                        val totalAmount = cartShip + vatAmount
                        cartTotal.l(CartTotal(currency, totalAmount, cart.a()!!.size))

                    }
                }
            } else {
                apiError.l(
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
        cart.m(tempCart?.c())
        cart.n(tempCart?.d())
        // With a null input, the header fields are null and e() becomes 0.
        cart.o(tempCart?.e() ?: 0)
        return cart
    }

    fun reorderCart(orderId: String) {
        val preferences =
            MalaichaPreferences(MainApplication.instance?.applicationContext)
        // A successful response with an empty body throws at orderResponse!!.
        api.reorderCart(MainApplication.countryBuilder!!.a(), orderId).d1(object :
            q.f_2<ReorderCartResponse> {
            override fun a(call: q.d<ReorderCartResponse>, response: q.t<ReorderCartResponse>) {
                if (response.f()) {
                    AnalyticsHelper.getInstance()
                        .sendEvent("Transaction", "Re-order success", orderId)
                    val orderResponse = response.a()
                    // The three ids are saved before branching, so both paths see them.
                    preferences.setExtraCartId(orderResponse!!.a().d())
                    preferences.setCollectionPointId(orderResponse.a().b())
                    preferences.setExtraWarehouseId(orderResponse.a().i())

                    if (orderResponse.a().k()) {
                        // This path reads the database on the executor thread. It saves the
                        // collection point's type and external id before publishing, so observers
                        // of reorderResponse find those preferences already set.
                        executor.execute {
                            val collectionPoint =
                                database.authResponseDao.getByIdAndCountry(
                                    orderResponse.a().b(),
                                    MainApplication.countryBuilder!!.l()
                                )
                            val externalId = collectionPoint.b()
                            val warehouseType = collectionPoint.d()
                            preferences.setShoppingType(warehouseType)
                            preferences.setExternalCollectionPointId(externalId)
                            database.productDao.b()
                            reorderResponse.l(orderResponse)
                        }

                    } else {
                        reorderResponse.o(orderResponse)
                    }
                } else {
                    AnalyticsHelper.getInstance().sendEvent(
                        "Transaction",
                        "Re-order failed",
                        orderId
                    )
                    // Reorder errors use the "code"/"message" body format.
                    handleLegacyError(response.d())
                }
            }

            override fun b(call: q.d<ReorderCartResponse>, t: Throwable) {
                AnalyticsHelper.getInstance()
                    .sendEvent("Transaction", "Re-order failed", orderId)
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "cart_failed"
                    )
                )
            }
        })
    }

    fun updateCartItem(productId: Int, extendedCartItem: ExtendedCartItem, contentStatus: g0<StatusMessage>) {
        r.a.a.f("update called %s ", extendedCartItem.quantity)
        // Quantities below 1 are ignored with no status change, and LOADING is posted only for
        // values that get sent.
        if (extendedCartItem.quantity < 1) return
        contentStatus.l(StatusMessage.LOADING)
        api.updateCartItem(MainApplication.countryBuilder!!.a(), productId, extendedCartItem)
            .d1(UpdateCartItemCallback(
                productId,
                extendedCartItem, contentStatus
            ))
    }

    inner class UpdateCartItemCallback(
        private val productId: Int,
        private val cartItem: ExtendedCartItem,
        private val contentStatus: g0<StatusMessage>
    ) : q.f_2<UpdateCartResponse?> {

        override fun a(
            call: q.d<UpdateCartResponse?>,
            response: q.t<UpdateCartResponse?>
        ) {
            MainApplication.instance?.mainScope?.launch(b1.c()) {
                val repo = GeneralDataStoreRepository.Companion.getInstance() ?: return@launch
                // The stored cart is read before the result is checked, so the success path can
                // update it in place.
                val cartJson =
                    e.f(repo.shoppingCartData)
                val cart: CartResponse? =
                    if (cartJson.isEmpty()) null else h.a.e.e().i(cartJson, CartResponse::class.java)
                if (response.f()) {
                    // This is set even when there is no stored cart to update.
                    cartUpdated.l(true)
                    if (cart != null) {
                        processLiveShoppingCart(cart, productId, cartItem, contentStatus)
                        if (cart.a() != null) {
                            AnalyticsHelper.getInstance()
                                .updateCartItems(cart.a()!!)
                        }
                    }
                } else {
                    // Update errors use the "errorCode"/"errorMessage" body format, unlike reorder
                    // and cancel.
                    handleErrorResponse(response.d())
                }
            }
        }

        override fun b(call: q.d<UpdateCartResponse?>, t: Throwable) {
            contentStatus.l(StatusMessage.FAILURE)
            apiError.l(
                ApiErrorResponse(
                    500,
                    "Your request could not be processed.\nPlease try again later."
                )
            )
        }
    }

    // Parses error bodies that use the "errorCode"/"errorMessage" fields.
    private fun handleErrorResponse(responseBody: ResponseBody?) {
        // Same rules as handleLegacyError: 401 posts nothing, and a null body, bad JSON or a read
        // failure post session-expired.
        try {
            if (responseBody != null) {
                val jsonElement = JSONObject(responseBody.string())
                if (jsonElement.getInt("errorCode") != 401) {
                    apiError.l(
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
            r.a.a.g(e)
            postSessionExpired()
        } catch (e: IOException) {
            r.a.a.g(e)
            postSessionExpired()
        }
    }

    fun addToCart(cartItem: BaseCartItem, contentStatus: g0<StatusMessage>) {
        contentStatus.l(StatusMessage.LOADING)
        val cartRequest = AddToCartRequest()
        val products: MutableList<BaseCartItem> = ArrayList()
        products.add(cartItem)
        cartRequest.setCartItems(products)
        api.addToCart(MainApplication.countryBuilder!!.a(), cartRequest)
            .d1(object : q.f_2<AddToCartRequest> {
                override fun a(call: q.d<AddToCartRequest>, response: q.t<AddToCartRequest>) {
                    // Both 200 and 201 count as added.
                    if (response.b() == HttpsURLConnection.HTTP_CREATED || response.b() == HttpsURLConnection.HTTP_OK) {
                        contentStatus.l(StatusMessage.SUCCESS)
                        processingStatus.l(StatusMessage.ITEM_ADDED)
                        cartUpdated.l(true)
                    } else if (response.b() == 422) {
                        apiError.l(
                            ApiErrorResponse(
                                422, "cart already processed"
                            )
                        )
                        processingStatus.l(StatusMessage.ITEM_ADDED)
                        cartUpdated.l(true)
                    } else {
                        handleErrorResponse(response.d())
                        // This local apiError hides the apiError property for the rest of the
                        // block. Only a 401 gives it a message.
                        val apiError = APIErrorResponse()
                        if (response.b() == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                            apiError.setErrorCode(401)
                            apiError.setErrorMessage("Your session has expired. Please log in again.")
                        }
                        val status = StatusMessage.FAILURE
                        if (apiError.errorMessage != null) {
                            // The message is set on the object StatusMessage.FAILURE refers to,
                            // not on a copy, so it stays on that object after this call.
                            status.message = apiError.errorMessage
                        }
                        contentStatus.l(status)
                    }
                }

                override fun b(call: q.d<AddToCartRequest>, t: Throwable) {
                    contentStatus.l(StatusMessage.FAILURE)
                    apiError.l(
                        ApiErrorResponse(
                            500,
                            "Your request could not be processed.\nPlease try again later."
                        )
                    )
                }
            })
    }

    fun cancelOrder(cancelOrderRequest: CancelOrderRequest?) {
        // cancelOrderRequest must be non-null. All three callback paths dereference it with !!.
        api.cancelOrder(cancelOrderRequest).d1(object : q.f_2<CancelOrderResponse> {
            override fun a(call: q.d<CancelOrderResponse>, response: q.t<CancelOrderResponse>) {
                if (response.f()) {
                    val preferences =
                        MalaichaPreferences(MainApplication.instance?.applicationContext)
                    // Home data is cleared before the response is published.
                    preferences.clearHomeData()
                    trackCancelOrder(cancelOrderRequest!!, "Transaction cancelled success")
                    val cancelOrderResponse = response.a()
                    this@ShoppingCartRepository.cancelOrderResponse.o(cancelOrderResponse)
                } else {
                    trackCancelOrder(
                        cancelOrderRequest!!,
                        "Transaction cancelled failure"
                    )
                    handleLegacyError(response.d())
                }
            }

            override fun b(call: q.d<CancelOrderResponse>, t: Throwable) {
                trackCancelOrder(cancelOrderRequest!!, "Transaction cancelled failure")
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "Please try again later"
                    )
                )
            }
        })
    }

    fun checkLimit(request: CheckLimitRequest?) {
        ApiClientFactory.createDeliveryMethodService().l(request)!!.d1(object : q.f_2<GetOfferModelResponse> {
            override fun a(call: q.d<GetOfferModelResponse>, response: q.t<GetOfferModelResponse>) {
                // A non-empty successful body is still delivered through apiError, using the
                // server's code and message.
                if (response.f()) {
                    if (response.a() != null) {
                        apiError.l(
                            ApiErrorResponse(
                                response.a()!!.code, response.a()!!.message
                            )
                        )
                    } else {
                        // An empty success body is parsed as a legacy error, and this usually
                        // lands on session-expired because there is nothing to read.
                        handleLegacyError(response.d())
                    }
                } else {
                    handleLegacyError(response.d())
                }
            }

            override fun b(call: q.d<GetOfferModelResponse>, t: Throwable) {
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }

    fun clearCartTotal() {
        cartTotal.l(CartTotal())
    }

    fun deleteCartItem(itemId: String, contentStatus: g0<StatusMessage>) {
        contentStatus.l(StatusMessage.LOADING)
        // An empty object is sent as the request body.
        api.removeCartProducts(MainApplication.countryBuilder!!.a(), itemId, Any())
            .d1(object : q.f_2<Void?> {

                override fun a(call: q.d<Void?>, response: q.t<Void?>) {
                    r.a.a.f("deleted %d", response.b())
                    // This is set for any HTTP response, including failures. The stored cart is
                    // trimmed only on success.
                    cartUpdated.l(true)
                    if (response.f()) {
                        fetchCartTotalItems(itemId, contentStatus)
                    } else {
                        contentStatus.l(StatusMessage.FAILURE)
                    }
                }

                override fun b(call: q.d<Void?>, t: Throwable) {
                    contentStatus.l(StatusMessage.FAILURE)
                    r.a.a.c("%s", t.message)
                    apiError.l(
                        ApiErrorResponse(
                            500,
                            "Your request could not be processed.\nPlease try again later."
                        )
                    )
                }
            })
    }

    fun fetchCart(request: FetchCartRequest?) {
        val countryBuilder = MainApplication.countryBuilder
        val url: String? = countryBuilder?.a()
        api.fetchCart(url, request).d1(object : q.f_2<CartGlobalResponse?> {

            override fun a(
                call: q.d<CartGlobalResponse?>,
                response: q.t<CartGlobalResponse?>
            ) {
                // Only 200 and 201 are accepted. Other codes post FAILURE on the shared
                // contentStatus without an apiError.
                if (response.b() == HttpsURLConnection.HTTP_OK || response.b() == HttpsURLConnection.HTTP_CREATED) {
                    processCartGlobalResponse(response)
                } else {
                    contentStatus.l(StatusMessage.FAILURE)
                    r.a.a.c("response code %d: ", response.b())
                }
            }

            override fun b(call: q.d<CartGlobalResponse?>, t: Throwable) {
                contentStatus.l(StatusMessage.FAILURE)
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }


    fun fetchCartTotal(request: String?, shoppingType: Int) {
        val countryBuilder = MainApplication.countryBuilder
        val url: String? = countryBuilder?.a()
        // request must be non-null, and !! throws before any call is made.
        api.fetchCart(url, FetchCartRequest(request!!, shoppingType))
            .d1(object : q.f_2<CartGlobalResponse?> {

                override fun a(
                    call: q.d<CartGlobalResponse?>,
                    response: q.t<CartGlobalResponse?>
                ) {
                    // Other response codes post nothing at all.
                    if (response.b() == HttpsURLConnection.HTTP_OK || response.b() == HttpsURLConnection.HTTP_CREATED) {
                        var cart: CartResponse? = null
                        if (response.a() != null) {
                            cart = response.a()!!.a()
                        }
                        // The store runs in a coroutine, while the total is computed right away.
                        // calculateTotalAndShippingCost stores the same cart again when shipping
                        // is positive.
                        MainApplication.instance?.mainScope?.launch(b1.c()) {
                            if (cart != null) {
                                val repo = GeneralDataStoreRepository.Companion.getInstance()
                                repo?.setShoppingCartData(cart)
                            }
                        }
                        calculateTotalAndShippingCost(cart)
                    }
                }

                override fun b(call: q.d<CartGlobalResponse?>, t: Throwable) {
                    apiError.l(
                        ApiErrorResponse(
                            500,
                            "cart_failed"
                        )
                    )
                }
            })
    }


    fun fetchCartItems(request: FetchCartRequest?) {
        val countryBuilder = MainApplication.countryBuilder
        val url: String? = countryBuilder?.a()
        api.fetchCart(url, request).d1(object : q.f_2<CartGlobalResponse?> {
            override fun a(
                call: q.d<CartGlobalResponse?>,
                response: q.t<CartGlobalResponse?>
            ) {
                if (response.b() == HttpsURLConnection.HTTP_OK || response.b() == HttpsURLConnection.HTTP_CREATED) {
                    // An empty body throws here, and codes other than 200/201 post nothing.
                    val cartResponse = response.a()!!.a()
                    cartState.l(
                        Event(
                            cartResponse
                        )
                    )
                }
            }

            override fun b(call: q.d<CartGlobalResponse?>, t: Throwable) {
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }

    fun fetchVouchers() {
        val countryId = MainApplication.countryBuilder!!.p()
        val url = MainApplication.countryBuilder!!.r()
        api.getActiveVouchers(
            url,
            countryId
        ).d1(object : q.f_2<List<Voucher>?> {
            override fun a(
                call: q.d<List<Voucher>?>,
                response: q.t<List<Voucher>?>
            ) {
                if (response.f()) {
                    val voucherList = response.a()!!
                    vouchers.l(voucherList)
                } else {
                    // A failed response posts an empty list, so observers do not keep an older
                    // list.
                    vouchers.l(ArrayList())
                }
            }

            override fun b(call: q.d<List<Voucher>?>, t: Throwable) {
                // A network failure leaves vouchers unchanged and posts cart_failed instead.
                apiError.l(
                    ApiErrorResponse(
                        500,
                        "cart_failed"
                    )
                )
            }
        })
    }

    fun setCartUpdated(cartUpdated: Boolean) {
        this.cartUpdated.l(cartUpdated)
    }

    companion object
}
