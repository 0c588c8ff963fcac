/*
 * Shows each cart product as one row built from the cart_order_item layout, with its name, total
 * price, quantity, plain-text description and an image. onCreateViewHolder stores the context and
 * the preferences, and onBindViewHolder then reads both to choose a price and to load images, so
 * rows can only be bound after a holder has been created. The price is the prime or non-prime unit
 * price, chosen by the user's group, or the base price, multiplied by the quantity. A null product
 * list gives an empty list of rows.
 */
package za.co.normelix.malaicha.cart.ui

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import timber.log.Timber
import za.co.normelix.malaicha.core.AppUtils.formatAmount
import za.co.normelix.malaicha.core.ImageLoader.getDensityBucket
import za.co.normelix.malaicha.core.ImageLoader.loadResourceImage
import za.co.normelix.malaicha.core.ImageLoader.loadUrlImageWithOptions
import za.co.normelix.malaicha.db.model.network.CartProduct
import za.co.normelix.malaicha.db.model.network.ImageFormat
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.UrlHelper.useCorrectImageHost

class CartAdapter(private val products: List<CartProduct>?) :
    RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    /**
     * Set on every onCreateViewHolder call; lateinit throws if onBindViewHolder ever reads it
     * first.
     */
    private lateinit var context: Context
    private lateinit var pref: MalaichaPreferences
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val product = products?.get(position)
        var price = 0.0f
        if (product != null) {
            // The prime or non-prime price is used only when both details exist; if either is
            // missing, basePrice is used even when the other would match the user's group.
            if (product.primeDetails != null && product.nonPrimeDetails != null) {
                // A null or false isPrimeGroup selects the non-prime price.
                price = if (pref.isPrimeGroup == true) {
                    if (product.primeDetails != null) product.primeDetails.price else 0.0f
                } else {
                    if (product.nonPrimeDetails != null) product.nonPrimeDetails.price else 0.0f
                }
            } else {
                price = product.basePrice
            }
            // For example, a prime price of 50.0 with quantity 3 gives 150.0, shown as "R "
            // followed by formatAmount(150.0).
            price *= product.quantity.toFloat()
            holder.price.text = "R " + formatAmount(price)
        }
        // When product is null, the title becomes empty while the price text is not set in this
        // pass.
        holder.productName.text = product?.title ?: ""
        Timber.i("product.getTitle() %s", product?.title ?: "")
        // fromHtml removes the markup, and the trim below strips the whitespace and line breaks
        // left at either end.
        val description =
            Html.fromHtml(product?.description ?: "").toString()
        // trim leading and trailing whitespace and control characters
        var i = 0
        // The scan moves forward while startFound is 0, then backward once a visible character is
        // found. Characters with code 32 or below are dropped from both ends.
        var length = description.length - 1
        var startFound = 0
        while (i <= length) {
            val index = if (startFound == 0) i else length
            val isBlankChar = description[index].code <= 32
            if (startFound == 0) {
                if (!isBlankChar) {
                    startFound = 1
                } else {
                    ++i
                }
            } else {
                if (!isBlankChar) {
                    break
                }
                --length
            }
        }
        // i is the first visible index and length is the last, so the end of subSequence needs
        // length + 1; an all-blank description ends with i past length and gives an empty string.
        holder.description.text = description.subSequence(i, length + 1).toString()
        holder.quantity.text = "Quantity: " + product?.quantity
        if (product?.images?.isNotEmpty() == true) {
            // Only the first image is shown, in the format for this screen's density bucket.
            // Fallback images are tried only when images is null or empty.
            val dpi: String = getDensityBucket(context)
            val imageFormat: ImageFormat? =
                product?.images?.get(0)?.fetchImageFormat(dpi)
            val url: String = useCorrectImageHost(imageFormat?.url)
            loadUrlImageWithOptions(context, url, holder.image)
        } else if (product?.fallbackImages != null && !product.fallbackImages.isEmpty()) {
            val dpi: String = getDensityBucket(context)
            val imageFormat: ImageFormat? =
                product.fallbackImages?.get(0)?.fetchImageFormat(dpi)
            val url: String = useCorrectImageHost(imageFormat?.url)
            loadUrlImageWithOptions(context, url, holder.image)
        } else {
            loadResourceImage(context, R.drawable.ic_placeholder_grid, holder.image)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CartViewHolder {
        context = viewGroup.context
        pref = MalaichaPreferences(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cart_order_item, viewGroup, false)
        return CartViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Zero rows for a null list means onBindViewHolder is never called in that case.
        return products?.size ?: 0
    }

    /**
     * The views are looked up once per holder, so binding a recycled row only sets their contents.
     */
    inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName: TextView = itemView.findViewById(R.id.textViewProductName)
        val price: TextView = itemView.findViewById(R.id.textViewPrice)
        val quantity: TextView = itemView.findViewById(R.id.textViewQuantity)
        val description: TextView = itemView.findViewById(R.id.textViewProductDescription)
        val image: ImageView = itemView.findViewById(R.id.imageViewProduct)
    }
}
