/*
 * Pages search results into a RecyclerView, binding each Product through data binding and sending
 * a clicked product to the view model's selectedProduct. When a load state other than success is
 * set, the last product's row switches to a retry layout that shows both that product and the
 * state, and its retry control calls retryCallback. getItemViewType reads loadState, so
 * setLoadState has to notify the last row for the layout to switch. Product images load only when
 * a plain product row attaches to the window and are cleared when it detaches, using the product
 * stored on the holder during binding.
 */
package za.co.normelix.malaicha.productlist

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ProductItemBaseBinding
import za.co.normelix.malaicha.category.adapter.ProductLoadState
import za.co.normelix.malaicha.category.adapter.ProductViewHolder as ProductRetryViewHolder
import za.co.normelix.malaicha.core.ImageLoader
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.productsearch.SearchViewModel
import za.co.normelix.malaicha.holder.ProductViewHolder
import za.co.normelix.malaicha.utilities.UrlHelper
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class ProductAdapter(
    private val viewModel: SearchViewModel,
    private val retryCallback: () -> Unit
) : PagedListAdapter<Product, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null means no state has been reported yet; null and success both leave the last row in the
     * plain product layout.
     */
    private var loadState: ProductLoadState? = null

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Product>() {
            // Only the price, compared ignoring case, decides whether a row counts as changed, so
            // a change to other fields alone does not cause a rebind through the diff.
            override fun areContentsTheSame(
                oldItem: Product,
                newItem: Product
            ) =
                oldItem.price.equals(newItem.price, ignoreCase = true)


            // Identity is the product id, so a product with the same id and a new price is redrawn
            // in place rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: Product,
                newItem: Product
            ) =
                oldItem.id == newItem.id
        }
    }

    /**
     * Setting holder.product here is what lets onViewAttachedToWindow find the images later. The
     * description is turned from HTML into plain text, and trim drops leading and trailing
     * characters up to the space character, which includes the newlines that fromHtml can leave.
     */
    private fun bindProduct(holder: ProductViewHolder, position: Int, item: Product?) {
        holder.product = getItem(position)
        // generated binding variable id of the product
        holder.binding.setVariable(12, getItem(position))
        holder.binding.executePendingBindings()
        holder.binding.detailsText.text =
            Html.fromHtml(item?.description).toString().trim { it <= ' ' }
        holder.binding.priceText.text = item?.price
        // A click logs the name, sends a Browse/Product analytics event labelled "id-name", and
        // posts the product to selectedProduct for observers.
        holder.itemView.setOnClickListener {
            Timber.d("product %s clicked", item?.name)
            AnalyticsHelper.getInstance().sendEvent(
                "Browse",
                "Product",
                "${item?.id}-${item?.name}"
            )
            viewModel.selectedProduct.value = item
        }
    }

    /**
     * For example, a loading or error state gives true, while null or success gives false.
     */
    fun shouldShowLoadState() = loadState != null && loadState != ProductLoadState.success

    /**
     * The load-state row is the last product's row in the retry layout, so when it appears,
     * disappears or its state changes, only the last row is refreshed.
     */
    fun setLoadState(newLoadState: ProductLoadState?) {
        val previousState = loadState
        val hadExtraRow = shouldShowLoadState()
        loadState = newLoadState
        val hasExtraRow = shouldShowLoadState()
        // No row is inserted or removed, because the retry layout reuses the last product's
        // position. With 20 products and a change from success to error, position 19 is refreshed
        // and comes back in the retry layout.
        if (hadExtraRow != hasExtraRow) {
            notifyItemChanged(super.getItemCount() - 1)
        } else if (hasExtraRow && previousState != loadState) {
            // The row is already in the retry layout but the state changed, for example from
            // loading to error, so it is rebound to show the new state.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position can take the retry layout, and only while shouldShowLoadState is
        // true.
        return if (shouldShowLoadState() and (position == itemCount - 1)) {
            R.layout.row_retry_product
        } else R.layout.product_list_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Paged lists can hold null placeholders, and both branches leave those rows unbound.
        val item = getItem(position)
        when (getItemViewType(position)) {
            R.layout.product_list_item -> {
                if (item != null) {
                    bindProduct(holder as ProductViewHolder, position, item)
                }
            }
            R.layout.row_retry_product -> {
                // The retry holder gets the current loadState and the product, and its click
                // handler repeats the logging, analytics and selection done in bindProduct.
                if (item != null) {
                    (holder as ProductRetryViewHolder).bind(true, loadState, item) { mProduct ->
                        Timber.d("product %s clicked", mProduct.name)
                        AnalyticsHelper.getInstance().sendEvent(
                            "Browse",
                            "Product",
                            "${mProduct.id}-${mProduct.name}"
                        )
                        viewModel.selectedProduct.value = mProduct
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types are the layout ids returned by getItemViewType, and any other value throws.
        return when (viewType) {
            R.layout.product_list_item -> {
                // attachToRoot is false because the RecyclerView attaches the view itself.
                val binding = DataBindingUtil.inflate<ProductItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.product_list_item,
                    parent,
                    false
                )
                ProductViewHolder(binding)
            }
            R.layout.row_retry_product -> {
                ProductRetryViewHolder.create(parent, retryCallback)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ProductViewHolder) {
            // Retry holders are skipped, so the last product shown in the retry layout gets no
            // image from this method.
            val images = holder.product?.images

            //check if product has any images
            if (images != null && images.isNotEmpty()) {
                val imageSize = ImageLoader.getDensityBucket(holder.binding.productImage.context)
                // Only the first image is used, and fetchImageFormat has to return a format for
                // the device's density bucket, or the !! throws.
                val imageUrl = images[0].fetchImageFormat(imageSize)!!.url
                ImageLoader.loadUrlImageWithOptions(
                    holder.binding.productImage.context,
                    UrlHelper.useCorrectImageHost(imageUrl),
                    holder.binding.productImage
                )
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ProductViewHolder) {
            // Clearing on detach stops a recycled view from still showing the previous product's
            // image.
            ImageLoader.clearImage(
                holder.binding.productImage.context,
                holder.binding.productImage
            )
        }
    }

}
