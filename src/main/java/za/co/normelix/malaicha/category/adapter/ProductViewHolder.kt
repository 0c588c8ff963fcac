/*
 * Binds one product row that also shows a load state (progress, retry and error) above the
 * product's own fields. create inflates row_retry_product and hands the parent's Activity to the
 * holder. bind must run before anything else: it rebuilds prefs and sets isPrime, applies the load
 * state to the progress, retry and error views, and then calls bindProduct. bindProduct fills
 * title, prices, description, badge, click handler and image, and updatePriceStyle reads the same
 * isPrime and prefs to choose icons, colours and the grey comparison line.
 */
package za.co.normelix.malaicha.category.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.ImageLoader
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.UrlHelper

class ProductViewHolder(view: View,
                                            private val activity: Activity,
                                            private val retryCallback: () -> Unit): RecyclerView.ViewHolder(view)
                                             {
                                                 /**
                                                  * Rewritten on every bind from prefs; bindProduct
                                                  * and updatePriceStyle read it, so it is only
                                                  * current after bind has run.
                                                  */
                                                 private var isPrime = false
                                                 /**
                                                  * Null until the first bind; updatePriceStyle reads
                                                  * isShowPrimeDetailsToDefaultUser from it.
                                                  */
                                                 private var prefs: MalaichaPreferences? = null

                                                 companion object Factory{


    /**
     * The parent's context must be an Activity, because it is cast directly for use as the
     * holder's activity.
     */
    fun create(parent: ViewGroup, retryCallback: () -> Unit): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_retry_product, parent, false)
        return ProductViewHolder(
            view, (parent.context as Activity),
            retryCallback
        )

    }

                                                     /**
                                                      * False maps to GONE rather than INVISIBLE, so
                                                      * hidden load-state views take no space in the row.
                                                      */
                                                     fun toVisibility(constraint: Boolean): Int =
                                                         if (constraint) View.VISIBLE else View.GONE

}


    /**
     * Load-state views, driven only by bind.
     */
    private val progressLayout = view.findViewById<LinearLayout>(R.id.layoutProgress)
    private val loadingMessage = view.findViewById<TextView>(R.id.loading_msg)
    private val retryButton = view.findViewById<Button>(R.id.retry_button)
    private val errorMessage = view.findViewById<TextView>(R.id.error_msg)

    /**
     * Product views, filled by bindProduct and updatePriceStyle.
     */
    private val availableText = view.findViewById<TextView>(R.id.text_view_available)
    private val priceText = view.findViewById<TextView>(R.id.textViewPrice)
    private val subheadingText = view.findViewById<TextView>(R.id.textViewSubheading)
    private val detailsText = view.findViewById<TextView>(R.id.textViewDetails)
    private val container = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
    private val titleText = view.findViewById<TextView>(R.id.textViewTitle)
    private val greyText = view.findViewById<TextView>(R.id.textViewGreyText)
    private val productImage = view.findViewById<ImageView>(R.id.productPic)


    /**
     * Set once per holder, so the retry callback given at creation stays in place across every
     * rebind.
     */
    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    /**
     * flag reaches bindProduct as isMapType. A null productLoadState hides all three load-state
     * views. failed("Timeout") shows the retry button and the error text "Timeout" and hides
     * progress. running(d) shows progress only.
     */
    fun bind(flag: Boolean, productLoadState: ProductLoadState? , product: Product,productClicked: (product: Product) -> Unit) {
        // Preferences are read on every bind. isPrime is set from them here.
        prefs = MalaichaPreferences(activity)
        isPrime = prefs?.isPrimeGroup() == true
        // Only a non-empty detail replaces the loading text, so success and empty (detail "")
        // leave whatever text an earlier bind set on this reused holder.
        if(productLoadState != null && !productLoadState.detail.isNullOrEmpty()){
            loadingMessage.text = productLoadState.detail
        }


        progressLayout.visibility = toVisibility(productLoadState?.status == ProductLoadState2.RUNNING)
        retryButton.visibility = toVisibility(productLoadState?.status == ProductLoadState2.FAILED)
        // The message is hidden while RUNNING even if one is present.
        errorMessage.visibility = toVisibility(
            productLoadState?.message != null && productLoadState.status != ProductLoadState2.RUNNING
        )
        // Set even when the view is hidden; a null message clears the text.
        errorMessage.text = productLoadState?.message

        bindProduct(flag,product,productClicked)
    }

     /**
      * With isMapType true, only the title, priceLabel, description, badge, click handler and
      * image are set. Availability, grey text and price styling keep whatever an earlier bind
      * left.
      */
     private fun bindProduct(isMapType: Boolean, product: Product, productClicked: (product: Product)-> Unit) {
         titleText.text = product.title
         if (!isMapType){
             // A null or false isAvailable shows the unavailable text, because only an exact true
             // hides it.
             if (product.isAvailable == true) {
                 availableText.visibility = View.GONE
             }  else {
                 availableText.visibility = View.VISIBLE
             }
         }

         if (!isMapType) {
             // The main price is the user's own tier, and missing details count as 0f. For a prime
             // user with prime 90 and non-prime 100, it shows " R " followed by formatAmount(90).
             priceText.text = if (isPrime) {
                 String.format(
                     " R %s",
                     AppUtils.formatAmount(product.primeDetails?.price ?: 0f) )
             } else {
                 String.format(
                     "R %s ",
                     AppUtils.formatAmount(product.nonPrimeDetails?.price ?: 0f) )
             }
             // Decides greyText's visibility and the price icon and colour; the grey text content
             // set below does not affect that choice.
             updatePriceStyle(product)


             // The grey line shows the other tier's price. For prime users it has no icon; for
             // others a question-mark icon is added at the end.
             if (isPrime) {
                 greyText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                 greyText.text = String.format(
                     "| R%s %s", AppUtils.formatAmount(
                         product.nonPrimeDetails?.price ?: 0f
                     ),
                     "Non Prime"
                 )
             } else {
                 greyText.setCompoundDrawablesWithIntrinsicBounds(
                     null,
                     null,
                     ContextCompat.getDrawable(activity, R.drawable.grey_circle_question_mark),
                     null
                 )
                 greyText.text = String.format(
                     "| R%s %s",
                     AppUtils.formatAmount(
                         product.primeDetails?.price ?: 0f
                     ), "Prime "
                 )
             }
         }
         else{
             priceText.text = product.priceLabel
         }
         // The description arrives as HTML; show it as trimmed plain text
         subheadingText.text = HtmlCompat.fromHtml(product.description!!, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString().trim()
         if (product.isNew == true){
             detailsText.visibility = View.VISIBLE
             detailsText.text = detailsText.context.getString(R.string.text_new)
         }else{
             detailsText.visibility = View.GONE
         }



         // Replaced on each bind so the click reports the product currently bound, not one from an
         // earlier bind of this reused holder.
         container.setOnClickListener {

             productClicked(product)
         }
        val imageUrlObject = product.images
        // Only the first image is used. With no images, loading is skipped and the view's
        // pending or earlier image is cleared.
        if (imageUrlObject != null && imageUrlObject.isNotEmpty())
        {          val bestDensity = ImageLoader.getDensityBucket(activity)
            // Picks the first image's format for the device density bucket.
            val imageFormatList = imageUrlObject[0].fetchImageFormat(bestDensity)
            // If there is no format or no url, an empty string is passed on; otherwise the host is
            // rewritten by UrlHelper.
            val url = if (imageFormatList?.url != null)  UrlHelper.useCorrectImageHost(imageFormatList.url) else ""
            ImageLoader.loadUrlImageWithOptions(activity, url, productImage)} else ImageLoader.clearImage(activity, productImage)


     }


                                                 /**
                                                  * Compares nullable prices, so two missing prices
                                                  * count as equal. Prime with equal prices: grey line
                                                  * hidden, no logo, primary colour. Prime with
                                                  * different prices: logo on the left, success
                                                  * colour, grey line shown. Non-prime: no logo,
                                                  * primary colour, and the grey line depends on the
                                                  * preference check below.
                                                  */
                                                 private fun updatePriceStyle(product: Product) {
                                                     if (isPrime) {

                                                         // Prime logo and colour only when the prime price differs
                                                         if (product.primeDetails?.price == product.nonPrimeDetails?.price) {
                                                             greyText?.visibility = View.GONE
                                                             priceText?.setCompoundDrawablesWithIntrinsicBounds(
                                                                 null, null, null, null
                                                             )
                                                             priceText?.setTextColor(
                                                                 ContextCompat.getColor(
                                                                     activity,
                                                                     R.color.colorPrimary
                                                                 )
                                                             )
                                                         } else {
                                                             priceText?.setCompoundDrawablesWithIntrinsicBounds(
                                                                 ContextCompat.getDrawable(
                                                                     activity,
                                                                     R.drawable.ic_prime_price_logo
                                                                 ),
                                                                 null,
                                                                 null,
                                                                 null
                                                             )
                                                             priceText?.setTextColor(
                                                                 ContextCompat.getColor(
                                                                     activity,
                                                                     R.color.colorSuccess
                                                                 )
                                                             )
                                                             // The grey line, already set to the non-prime price
                                                             // in bindProduct, is shown next to the cheaper prime
                                                             // price.
                                                             greyText?.visibility = View.VISIBLE
                                                         }

                                                     } else {
                                                         priceText?.setCompoundDrawablesWithIntrinsicBounds(
                                                             null, null,
                                                             null,
                                                             null
                                                         )
                                                         priceText?.setTextColor(
                                                             ContextCompat.getColor(
                                                                 activity,
                                                                 R.color.colorPrimary
                                                             )
                                                         )
                                                         // != false lets both true and a null prefs pass, so
                                                         // the grey line shows unless the preference is
                                                         // explicitly false or the two prices match.
                                                         if (prefs?.isShowPrimeDetailsToDefaultUser() != false && product.primeDetails?.price != product.nonPrimeDetails?.price) {
                                                             // Tapping the prime price line needs activity to be
                                                             // a BaseActivity, because it is cast directly before
                                                             // calling showPrimeDialog.
                                                             greyText.setOnClickListener {
                                                                 (activity as BaseActivity).showPrimeDialog()
                                                             }
                                                             greyText.visibility = View.VISIBLE
                                                         } else {
                                                             greyText.visibility = View.GONE
                                                         }
                                                     }
                                                 }



                                             }
