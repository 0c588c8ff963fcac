/*
 * Feeds a paged list of Product items into a RecyclerView and uses DIFF_CALLBACK to work out which
 * rows changed. getItemViewType gives the last row the retry layout whenever hasRetryRow is true,
 * and setLoadState refreshes that row when the state changes. onBindViewHolder sends each row
 * either to bindProduct, which handles the prime and non-prime pricing through bindPriceStyle and
 * bindGreyTextLink, or to the retry holder's bind. Preferences are created in onCreateViewHolder
 * and read again on every bind. Product images are loaded when a row attaches to the window and
 * cleared when it detaches.
 */
package za.co.normelix.malaicha.category.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedListAdapter
import timber.log.Timber
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ProductItemBaseBinding
import za.co.normelix.malaicha.categoryproducts.CategoryProductsViewModel
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.ImageLoader
import za.co.normelix.malaicha.db.model.network.ImageFormat
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.category.adapter.ProductViewHolder as RetryProductViewHolder
import za.co.normelix.malaicha.holder.ProductViewHolder
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.UrlHelper

/**
 * Shows products. While a load state other than ProductLoadState.success is set, the last
 * product's row takes the retry layout, which also shows that state.
 */
class ProductAdapter(
    private val activity: Activity,
    private val viewModel: CategoryProductsViewModel,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Product, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A null state adds no retry row, just as ProductLoadState.success does.
     */
    private var loadState: ProductLoadState? = null

    /**
     * Stays null until the first onCreateViewHolder. While null, isPrime evaluates false and
     * bindGreyTextLink counts the missing preference as allowing the link.
     */
    private var userPrefs: MalaichaPreferences? = null
    /**
     * Set from the preferences on every bind.
     */
    private var isPrime = false

    /**
     * A null product leaves the holder untouched, so it keeps whatever the recycled view showed
     * before. executePendingBindings runs before the manual text and style changes below, so those
     * changes land after the binding's own expressions.
     */
    private fun bindProduct(product: Product?, holder: ProductViewHolder, position: Int) {
        if (product != null) {
            isPrime = userPrefs?.isPrimeGroup() == true
            holder.product = product
            // 12 is the binding variable id that receives the product
            holder.binding.setVariable(12, product)

            if (product.isAvailable) {
                holder.binding.availableText.visibility = View.GONE
            } else {
                holder.binding.availableText.visibility = View.VISIBLE
            }

            holder.binding.executePendingBindings()

            // Must run after isPrime is refreshed above, because its branches depend on that flag.
            bindPriceStyle(product, holder)

            // For example, a prime user with prime price 80 and non-prime price 100 sees 80 here
            // and 100 in the grey text. Missing details format as zero.
            holder.binding.priceText.text = if (isPrime) " R %s".format(AppUtils.formatAmount(product.primeDetails?.price ?: 0f)) else "R %s ".format(AppUtils.formatAmount(product.nonPrimeDetails?.price ?: 0f))

            if (isPrime) {
                holder.binding.greyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                // A missing non-prime price shows as a zero amount.
                holder.binding.greyText.text = "| R%s %s".format(AppUtils.formatAmount(product.nonPrimeDetails?.price ?: 0f), "Non Prime")
            } else {
                // Non-prime users see the prime price in the grey text with a question-mark icon;
                // bindGreyTextLink decides whether it is visible and clickable.
                holder.binding.greyText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.grey_circle_question_mark), null)
                holder.binding.greyText.text = "| R%s %s".format(AppUtils.formatAmount(product.primeDetails?.price ?: 0f), "Prime ")
            }

            // Strip the HTML markup, then the surrounding whitespace
            val subheading = HtmlCompat.fromHtml(product.description!!, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString().trim { it <= ' ' }
            holder.binding.subheadingText.text = subheading

            // isNew is nullable, and null is treated the same as not new.
            if (product.isNew == true) {
                holder.binding.detailsText.visibility = View.VISIBLE
                holder.binding.detailsText.text = activity.getString(R.string.text_new)
            } else {
                holder.binding.detailsText.visibility = View.GONE
            }
            // The listener captures the position at bind time, not the row's current adapter
            // position.
            holder.itemView.setOnClickListener {
                viewModel.retry(position)
                viewModel.getSelectedProduct().postValue(product)
                trackProductTitle(product)
            }
        }
    }

    /**
     * Any non-null state other than success counts, including every error or loading value.
     */
    private fun hasRetryRow(): Boolean {
        return loadState != null && loadState != ProductLoadState.success
    }

    /**
     * Shows the grey text only when the preference allows it and the two prices differ. A null
     * preference or a null flag counts as allowed because of the != false test.
     */
    private fun bindGreyTextLink(product: Product, holder: ProductViewHolder) {

        // For example, prices of 80 and 100 differ, so the text shows with a dialog listener. If
        // both details are null the prices compare equal and the text is hidden. The click casts
        // activity to BaseActivity, which throws if it is any other Activity.
        if (userPrefs?.isShowPrimeDetailsToDefaultUser() != false && product.primeDetails?.price != product.nonPrimeDetails?.price) {
            holder.binding.greyText.setOnClickListener {
                (activity as BaseActivity).showPrimeDialog()
            }
            holder.binding.greyText.visibility = View.VISIBLE
        } else {
            holder.binding.greyText.visibility = View.GONE
        }
    }

    private fun trackProductTitle(product: Product) {
        Bundle().putString("product_title", product.title)
    }

    /**
     * Prime users whose prices differ get the prime logo, the success colour and the grey
     * comparison text. Equal prices fall back to the plain primary style with the grey text
     * hidden. Non-prime users always get the plain style, and the grey text's visibility is handed
     * to bindGreyTextLink.
     */
    private fun bindPriceStyle(product: Product, holder: ProductViewHolder) {
        if (isPrime) {
            // This compares nullable floats, so two missing prices count as equal.
            if (product.primeDetails?.price == product.nonPrimeDetails?.price) {
                holder.binding.greyText.visibility = View.GONE
                holder.binding.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                holder.binding.priceText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            } else {
                holder.binding.priceText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_prime_price_logo), null, null, null)
                holder.binding.priceText.setTextColor(ContextCompat.getColor(activity, R.color.colorSuccess))
                holder.binding.greyText.visibility = View.VISIBLE
            }
        } else {
            holder.binding.priceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            holder.binding.priceText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            bindGreyTextLink(product, holder)
        }
    }

    /**
     * Reads hasRetryRow before and after the assignment to tell a layout switch apart from a
     * simple state change.
     */
    fun setLoadState(state: ProductLoadState?) {
        val previousState = loadState
        val hadExtraRow = hasRetryRow()
        loadState = state
        val hasExtraRow = hasRetryRow()
        // The last product's row switched between the product and the retry layout; the row count
        // stays the same.
        if (hadExtraRow != hasExtraRow) {
            notifyItemChanged(super.getItemCount() - 1)
        } else if (hasExtraRow && previousState != state) {
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 items and an error state, position 19 gets the retry layout and positions 0 to
        // 18 get the product layout.
        return if (hasRetryRow() && position == itemCount - 1) {
            R.layout.row_retry_product
        } else {
            R.layout.product_list_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = getItem(position)
        // Both branches skip binding when getItem(position) returns null.
        when (getItemViewType(position)) {
            R.layout.product_list_item -> {
                val productModel = getItem(position)
                if (productModel != null) {
                    bindProduct(product, holder as ProductViewHolder, position)
                }
            }
            R.layout.row_retry_product -> {
                val productModel = getItem(position)
                if (productModel != null) {
                    (holder as RetryProductViewHolder).bind(
                        false,
                        loadState,
                        productModel,
                        { productItem: Product ->
                            viewModel.retry(position)
                            // Clicking an item in the retry layout does the same as clicking a
                            // product row: retry, post the selection, then track.
                            viewModel.getSelectedProduct().postValue(productItem)
                            trackProductTitle(productItem)
                        }
                    )
                }
            }
        }
    }

    /**
     * View types are layout resource ids; any other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Preferences are re-read on every inflate.
        userPrefs = MalaichaPreferences(activity)
        val holder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.product_list_item ->
                ProductViewHolder(
                    DataBindingUtil.inflate<ProductItemBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.product_list_item, parent, false
                    )
                )
            R.layout.row_retry_product ->
                RetryProductViewHolder.create(parent, retryCallback)

            else ->
                throw IllegalArgumentException("unknown view type $viewType")
        }
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {
            // Makes the layout manager recycle its children when the RecyclerView detaches, so
            // their holders go back to the pool.
            layoutManager.recycleChildrenOnDetach = true
        }
    }

    /**
     * The image is loaded only while the row is on screen. It uses the first image's format for
     * the device density bucket, and a null format or URL passes an empty string to the loader.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ProductViewHolder) {
            if (holder.product.images != null && !holder.product.images.isNullOrEmpty()) {
                val densityBucket = ImageLoader.getDensityBucket(activity)
                Timber.d("density = " + densityBucket)
                val format: ImageFormat? = holder.product.images!![0].fetchImageFormat(densityBucket)
                val imageUrl = if (format?.url != null) UrlHelper.useCorrectImageHost(format.url) else ""
                ImageLoader.loadUrlImageWithOptions(activity, imageUrl, holder.binding.productImage)
            }
        }
    }

    /**
     * Clears the image that onViewAttachedToWindow loaded. Any exception is logged and swallowed
     * so that detaching carries on.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ProductViewHolder) {
            try {
                ImageLoader.clearImage(activity, holder.binding.productImage)
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {
        /**
         * Rows match by id, and contents compare equal when contentId matches ignoring case, so
         * "ABC" and "abc" cause no rebind. Changes to other fields, such as price, do not rebind
         * unless contentId changes too.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Product> =
            object : DiffUtil.ItemCallback<Product>() {
                override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
                    return oldItem.contentId.equals(newItem.contentId, ignoreCase = true)
                }

                override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }
}
