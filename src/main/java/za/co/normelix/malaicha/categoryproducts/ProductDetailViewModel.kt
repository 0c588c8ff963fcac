package za.co.normelix.malaicha.categoryproducts

import android.app.Activity
import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.data.ProductRepository
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.cart.StockAvailable
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.warehousedeliverytime.DeliveryTimeResponse
import za.co.normelix.malaicha.db.repository.CollectionPointRepository
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.utilities.Event

/**
 * View model for a single product's details.
 */
class ProductDetailViewModel(
        application: Application,
        product: Product
) : AndroidViewModel(application) {

    /**
     * The repositories below get the application context, not an activity, because this view model
     * can outlive any single activity.
     */
    private val selectedProduct: Product = product

    private val productsRepository: ProductRepository = ProductRepository.getInstance(application.applicationContext)

    private val database: CollectionPointRepository = CollectionPointRepository.obtain(application.applicationContext)!!

    // Live data for availability stock products
    private var inStock: LiveData<Boolean>? = null

    /**
     * Removes the owner's observers of the cart error and clears its value.
     *
     * @param owner [LifecycleOwner] whose observers are removed.
     */
    fun observeCart(owner: LifecycleOwner?) {
        // A null owner throws NullPointerException here. Observers are removed before the reset,
        // so this owner's observers never receive the null value.
        database.apiErrorLiveData.removeObservers(owner!!)
        database.apiErrorLiveData.value = null
    }

    /**
     * Asks the repository to load products.
     */
    fun updateStock(page: Int, pageSize: Int) {
        productsRepository.loadProducts(page, pageSize)
    }

    /**
     * Verify if the repository's list of pending uploads is empty
     *
     * @return a [Boolean] if or not list is empty.
     */
    val isStockEmpty: Boolean
        get() = productsRepository.pendingUploads.size == 0

    /**
     * @return a [LiveData] containing an [ApiErrorResponse]
     * if any error occured while fetching Products items
     */
    val apiErrorResponse: MutableLiveData<Event<ApiErrorResponse>>
        get() = productsRepository.errors


    /**
     * This is the same LiveData that observeCart clears to null.
     */
    val cartError: LiveData<ApiErrorResponse>
        get() = database.apiErrorLiveData

    /**
     * Asks the repository to fetch delivery times for a valid quantity.
     *
     * @param quantity ignored when below 1
     */
    fun updateCartQuantity(quantity: Int) {
        // Quantities of zero or below make no fetch, so deliveryTimes keeps its previous value.
        if (quantity < 1) return
        database.fetchDeliveryTime(quantity)
    }

    /**
     * @return a [LiveData] containing available delivery times
     */
    val deliveryTimes: LiveData<Response<DeliveryTimeResponse>>
        get() = database.deliveryTimeLiveData

    /**
     * @return a [LiveData] with the state of the repository's product
     */
    val product: LiveData<ResourceState<*>>
        get() = productsRepository.state

    /**
     * Get live data of a collection point by its id
     *
     * @return [CollectionPoint] live data
     */
    fun getCollectionPoint(collectionPointId: Int): LiveData<CollectionPoint> {
        return database.getCollectionPointByIdLiveData(collectionPointId)
    }

    /**
     * Construct al the available stock for the current product
     *
     * @param product to check stock
     */
    fun buildStockText(product: Product?, activity: Activity?): Spanned {
        // A missing activity, product, stock list or first stock entry each yields the "..."
        // placeholder.
        if (activity == null) {
            return SpannableString("...")
        }

        if (product == null) {
            return SpannableString("...")
        }

        return if (product.stockAvailable == null) {
            SpannableString("...")
        } else (product.stockAvailable?.getOrNull(0) ?: return SpannableString("...")).quantity.let {
            // A null or non-positive quantity returns the out-of-stock text from inside let, so
            // the in-stock text below is never built for it.
            if (it == null || it < 1) {
               return SpannableStringBuilder().apply {
                   var spannable = SpannableString( "" + ' ')
                   spannable.setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.green)),
                           0,
                           0,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                   )

                   spannable.setSpan(StyleSpan(Typeface.BOLD),
                           0,
                           0,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                   )
                   append(spannable)

                   spannable = SpannableString(activity.resources.getString(R.string.txt_out_stock))
                   spannable.setSpan(ForegroundColorSpan(
                           ContextCompat.getColor(activity,
                                   R.color.dark_gray)
                   ),
                           0,
                           spannable.length,
                           0
                   )
                   append(spannable)
               }
            }
            val stockQuantity = it.toString()
            SpannableStringBuilder().apply {
                // For a quantity of 12 this is "12 ". The colour and bold spans cover only "12",
                // not the trailing space.
                var spannable = SpannableString("$stockQuantity ")
                spannable.setSpan(
                        ForegroundColorSpan(activity.resources.getColor(R.color.colorPrimary)),
                        0,
                        stockQuantity.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        stockQuantity.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(spannable)

                // The in-stock label follows the quantity in dark gray across its whole length.
                spannable = SpannableString(activity.resources.getString(R.string.txt_in_stock))
                spannable.setSpan(
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        activity,
                                        R.color.dark_gray
                                )
                        ),
                        0,
                        spannable.length,
                        0
                )
                append(spannable)
            }
        }
    }

    /**
     * The repository's loading LiveData is stored on the first call, and later calls return that
     * same instance.
     */
    fun getInStock(): LiveData<Boolean>? {
        if (inStock == null) {
            inStock = MutableLiveData()
            inStock = productsRepository.getLoading()
        }
        return inStock
    }

    /**
     * Writes the repository's loading flag, which getInStock exposes.
     */
    fun setStockFlag(flag: Boolean) {
        productsRepository.setLoading(flag)
    }

    init {
        MutableLiveData<Any>()
    }
}
