/*
 * Exposes the cart screen's state and actions by passing calls to ShoppingCartRepository and
 * re-exposing its LiveData, so observers see whatever the repository posts. Several actions check
 * for an id of 0 or -1 before reaching the repository. findAndUpdateCartItem reads the cart stored
 * as JSON in the data store. It then either adds the new quantity to a matching product and sends
 * an update, or builds a new cart item and saves it. Some methods force arguments with !!, so a
 * null token or hp id throws before any request is made.
 */
package za.co.normelix.malaicha.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.cart.repo.ShoppingCartRepository
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.CartTotal
import za.co.normelix.malaicha.db.model.ShoppingType
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderRequest
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderResponse
import za.co.normelix.malaicha.db.model.cart.BaseCartItem
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.ExtendedCartItem
import za.co.normelix.malaicha.db.model.cart.ReorderCartResponse
import za.co.normelix.malaicha.db.model.cart.ShoppingCartModel
import za.co.normelix.malaicha.db.model.cart.Voucher
import za.co.normelix.malaicha.db.model.network.CartProduct
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.db.model.request.CheckLimitRequest
import za.co.normelix.malaicha.db.model.request.FetchCartRequest
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.utilities.Event

class ShoppingCartViewModel(
    private val repo: ShoppingCartRepository,
) : ViewModel() {
    /**
     * The add and update calls pass this same LiveData to the repository, so their progress is
     * reported here.
     */
    val cartState: MutableLiveData<StatusMessage>
        get() = repo.contentStatus

    private var shoppingType: ShoppingType? = null
    /**
     * One ShoppingType is created on first use and then reused for the life of the view model.
     */
    fun getShoppingType(): ShoppingType {
        if (shoppingType == null) shoppingType = ShoppingType()
        return shoppingType as ShoppingType
    }


    private val isCartLoading = MutableLiveData<Boolean>()

    val cartTotal: LiveData<CartTotal>
        get() = repo.cartTotal

    val cancelOrderResponse: LiveData<CancelOrderResponse>
        get() = repo.cancelOrderResponse

    val cartStatus: LiveData<StatusMessage>
        get() = repo.processingStatus

    val cartItems: LiveData<Event<CartResponse>>
        get() = repo.cartState

    val reorderCartResponse: LiveData<ReorderCartResponse>
        get() = repo.reorderResponse


    private var primeStatus: MutableLiveData<Boolean>? = null
    /**
     * The first call caches repo.cartUpdated, and later calls return that same instance.
     * setPrimeUser writes through repo.setCartUpdated, so observers of this LiveData see the value
     * it sets.
     */
    fun getPrimeStatus(): MutableLiveData<Boolean> {

        if (primeStatus == null) {
            primeStatus = MutableLiveData()
            primeStatus = repo.cartUpdated
        }
        return primeStatus!!
    }

    fun setPrimeUser(primePoint: Boolean) {
        repo.setCartUpdated(primePoint)
    }


    /**
     * Only the quantity is copied into the request, and an id of 0 sends nothing.
     */
    private fun addToCart(cartId: Int, product: CartProduct) {
        if (cartId == 0) return
        val cartItem = ExtendedCartItem()
        cartItem.setQuantity(product.quantity)
        repo.updateCartItem(cartId, cartItem, cartState)
    }

    /**
     * An id of 0 sends nothing.
     */
    fun updateItemQuantity(cartId: Int, model: ShoppingCartModel) {
        if (cartId == 0) return
        val cartItem = ExtendedCartItem()
        cartItem.setQuantity(model.quantity)
        repo.updateCartItem(cartId, cartItem, cartState)
    }

    fun cancelOrder(request: CancelOrderRequest?) {
        repo.cancelOrder(request)
    }

    fun checkLimit(request: CheckLimitRequest?) {
        repo.checkLimit(request)
    }

    fun setCartToken(token: String?) {
        // A null token throws a NullPointerException here.
        repo.reorderCart(token!!)
    }

    fun resetApiError() {
        repo.apiError.value = null
    }

    fun flushCart() {
        repo.clearCartTotal()
    }

    private fun saveCartItem(cartItem: BaseCartItem) {
        // An item with product id 0 is not saved.
        if (cartItem.productId == 0) return
        repo.addToCart(cartItem, cartState)
    }

    fun deleteCartItem(mPos: Int) {
        // The position is sent in its string form; for example, 7 becomes "7".
        repo.deleteCartItem("" + mPos, cartState)
    }

    fun clearCart() {
        repo.fetchVouchers()
    }

    fun applyVoucher(mVoucherId: Int, voucherCode: String?, cartId: Int) {
        // A value of -1 sends no request. Otherwise the total is fetched using the voucher code
        // and cart id, not the voucher id.
        if (mVoucherId == -1) return
        repo.fetchCartTotal(voucherCode, cartId)
    }

    fun retrieveOrCreateCart(mHpId: String?, mMemberId: Int) {
        Timber.d("retrieveOrCreateShoppingCart")
        // LOADING is set synchronously before the request starts. Setting value directly requires
        // the main thread.
        cartState.value = StatusMessage.LOADING
        repo.fetchCart(FetchCartRequest(mHpId!!, mMemberId))
    }

    val vouchers: LiveData<List<Voucher>>
        get() = repo.vouchers

    val apiError: MutableLiveData<ApiErrorResponse>
        get() = repo.apiError

    /**
     * Unlike retrieveOrCreateCart, this call does not set LOADING first.
     */
    fun fetchCart(mHpId: String?, mMemberId: Int) {
        repo.fetchCartItems(FetchCartRequest(mHpId!!, mMemberId))
    }

    fun findAndUpdateCartItem(selectedProduct: Product, quantity: Int, storeID: Int) {
        var existingCart:CartResponse? = null
        val application = MainApplication.instance
        val mainScope = application?.mainScope
        // If the application or its scope is null, nothing happens. Otherwise the method returns
        // before the lookup and the request have run.
        mainScope?.launch {
            // The stored cart is read first; the match and the request follow inside this coroutine.
            val dataStore = GeneralDataStoreRepository.getInstance() ?: return@launch

            // first() reads the stored value once and does not keep observing it.
            val jsonResponse = dataStore.getShoppingCartData().first()

            // An empty stored string means there is no cart, which leads to the new-item path
            // below.
            if (jsonResponse.isEmpty()) {
                existingCart = null;
            } else {
                existingCart = Gson().fromJson<CartResponse>(jsonResponse, CartResponse::class.java);
            }

        val cartItems = existingCart?.products

        var existingItem:CartProduct? = null

        // Matching compares the product's productId with selectedProduct.id, and the first match
        // wins.
        existingItem = if(existingCart==null || cartItems==null) null; else {
            cartItems.firstOrNull { product -> product.productId == selectedProduct.id }
        }


        // we found the existingProduct in the cart
        if (existingItem != null) {
            Timber.d("found %d", existingItem.productId)

            // add the new quantity to the existing on
            existingItem.quantity = existingItem.quantity + quantity

            // update the shopping cart
            addToCart(existingItem.productId, existingItem)
        } else { // creating a new cart item
            Timber.d("creating a new cartitem")
            // A new item is built from the product, the quantity and the store id; saveCartItem
            // drops it if its product id is 0.
            val cartItem = BaseCartItem.createFromProduct(selectedProduct, quantity, storeID)

            saveCartItem(cartItem)
        }
        }
    }
}
