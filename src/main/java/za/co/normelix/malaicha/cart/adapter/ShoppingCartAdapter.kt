/*
 * Binds a list of shopping-cart models to RecyclerView rows and turns row actions into view-model
 * calls. Each row gets an in-stock or an out-of-stock layout, chosen by the item's status.
 * Increment and decrement taps change the item's quantity in place and start a short
 * CountDownTimer. When the timer finishes it either deletes the item or posts a delayed Handler
 * message keyed by the item id, so a burst of taps on one item ends in a single updateItemQuantity
 * call. The adapter fields quantity, stockLimit, selectedItem and timer are shared by every view
 * holder and rewritten on each press. Prime-group membership, read from preferences when each
 * holder is created, decides which price, per-customer allocation and colors a row shows.
 */
package za.co.normelix.malaicha.cart.adapter

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.ImageLoader
import za.co.normelix.malaicha.db.model.cart.ShoppingCartModel
import za.co.normelix.malaicha.utilities.FiamHelper
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.UrlHelper
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

/**
 * cartItems may be null, which the adapter treats as an empty cart. Models from this list are
 * changed in place: their quantity and status fields are written directly before the view model is
 * asked to persist them.
 */
class ShoppingCartAdapter(
    private val cartItems: List<ShoppingCartModel>?,
    private val viewModel: ShoppingCartViewModel,
    private val activity: Activity
) : RecyclerView.Adapter<ShoppingCartAdapter.CartViewHolder>() {
    /**
     * Shared by all rows. Each increment or decrement press reloads it from the pressed item, and
     * the timer's final check in createTimer reads it.
     */
    private var quantity = 0
    private var stockLimit = 0
    /**
     * Shared by all rows and overwritten by every button press, quantity edit or finished timer. A
     * timer restores the item it captured before it refreshes, because another row may have
     * replaced this value in the meantime.
     */
    private var selectedItem: ShoppingCartModel? = null
    /**
     * Holds only the most recently created countdown. Starting a new one does not cancel an
     * earlier one; it just stops being referenced here.
     */
    private var timer: CountDownTimer? = null
    private var preferences: MalaichaPreferences? = null
    /**
     * Refreshed each time a view holder is created, so every bound row uses the preference value
     * read at the latest creation.
     */
    private var isPrimeUser = false

    /**
     * Handler() with no arguments uses the looper of the thread that builds the adapter. msg.what
     * carries the cart item id and msg.obj carries the model whose quantity the view model should
     * store.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Messages without a model are dropped, so a message must always carry its item in
            // obj.
            if (null == msg.obj) return

            Timber.i("Triggering update of pid %d", msg.what)
            viewModel.updateItemQuantity(msg.what, msg.obj as ShoppingCartModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        preferences = MalaichaPreferences(activity)
        // Re-read on every holder creation, so a change to the prime preference reaches rows
        // created after it.
        isPrimeUser = preferences?.isPrimeGroup() == true
        // create a new view
        val inflater = LayoutInflater.from(parent.context)
        // The view type returned by getItemViewType is itself a layout resource id. That is why
        // the type can be inflated directly; any value other than the out-of-stock layout falls
        // back to the normal cart row.
        val v: View = when (viewType) {
            R.layout.out_of_stock_shopping_cart_item -> inflater.inflate(
                R.layout.out_of_stock_shopping_cart_item, parent, false
            )
            else -> inflater.inflate(
                R.layout.shopping_cart_item, parent,
                false
            )
        }
        return CartViewHolder(v)
    }

    /**
     * A row is bound in three steps: statuses pick the binder, the binder fills the views and
     * wires the buttons, and the delete listener below is attached whatever the status.
     */
    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val sci: ShoppingCartModel? = cartItems?.get(position)
        val viewType = sci?.status

        // Statuses other than 1, 2, 3, -1 and -2 bind nothing here.
        if (sci != null) {
            // 1: in stock, 2: out of stock, 3: more than the available stock
            when (viewType) {
                // bindInStock forces the status back to 1 and then recomputes it from stock. So -1
                // and -2 from an earlier bind are re-evaluated rather than trusted.
                1, -1, -2 -> holder.bindInStock(sci, holder)
                // Status 2 rows were inflated with the out-of-stock layout by getItemViewType.
                // Status 3 rows use the normal layout but are bound as insufficient, which shows
                // the per-customer limit.
                2 -> holder.bindOutOfStock(sci, holder, false)
                3 -> holder.bindOutOfStock(sci, holder, true)
            }
        }
        // delete item
        holder.getDeleteButton().setOnClickListener {
            // The position is captured when the row is bound. If the list has shrunk since then, a
            // fresh ShoppingCartModel takes its place, and it leads to a delete only if its
            // product is non-null.
            val selItem: ShoppingCartModel? = cartItems?.let {
                if (position in 0..it.lastIndex) it[position]
                else ShoppingCartModel()
            }

            if (selItem != null && selItem.product != null) {
                val productName = selItem.product?.name ?: "N/A"

                AnalyticsHelper.getInstance().sendEventWithValue("Cart", "Delete", productName, selItem.quantity.toFloat())

                if (sci != null) {
                    // The product_deleted event is sent only for items whose trackingFlag is 0,
                    // and only when the row had a model at bind time.
                    if (sci.trackingFlag == 0) {
                        FiamHelper().logEvent("product_deleted")
                    }
                }

                // Deletion goes through the view model by item id. The adapter itself never
                // removes the entry from cartItems.
                viewModel.deleteCartItem(selItem.id)
            }
        }
    }

    override fun onViewRecycled(holder: CartViewHolder) {
        super.onViewRecycled(holder)
        // timer holds only the most recently created countdown, so only that one is finished
        // early here.
        timer?.let { pending ->
            pending.cancel()
            // Calling onFinish after cancel runs the pending refresh or delete at once instead of
            // dropping it. onFinish also clears timer when it is still this same instance.
            pending.onFinish()
        }
    }

    override fun getItemCount() = cartItems?.size ?: 0

    /**
     * Only status 2 selects the out-of-stock layout. Statuses 1, 3, -1 and -2 all share the normal
     * cart row.
     */
    override fun getItemViewType(position: Int): Int {
        val sci = cartItems?.get(position)
        val viewType = sci?.status
        return if (viewType == 2)
            R.layout.out_of_stock_shopping_cart_item
        else R.layout.shopping_cart_item
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Written by getStockStatus on every call. It holds the product's stock, or -1 when the
         * item has no product, and starts at 0 until the first call.
         */
        private var availableStock: Int = 0

        private val nameText: TextView = itemView.findViewById(R.id.productName)
        private val priceView: TextView = itemView.findViewById(R.id.unitPrice_value)
        private val greyPriceView: TextView = itemView.findViewById(R.id.textViewUniPriceGrey)
        private val availabilityView: TextView = itemView.findViewById(R.id.text_view_available)
        private val productImage: ImageView = itemView.findViewById(R.id.productImg)
        private val quantityInput: EditText = itemView.findViewById(R.id.itemAmountTv)
        private val incrementButton: ImageButton = itemView.findViewById(R.id.btnIncrement)
        private val decrementButton: ImageButton = itemView.findViewById(R.id.btnDecrement)
        private val deleteButton: ConstraintLayout =
            itemView.findViewById(R.id.btnDeleteItem)
        private val cartLayout: RelativeLayout =
            itemView.findViewById(R.id.shoppingCartLayout)

        private val qtyPerCustomerView: TextView =
            itemView.findViewById(R.id.textViewQtyPerCustomer)
        private val qtyPerCustomerGreyView: TextView =
            itemView.findViewById(R.id.textViewQtyPerCustomerGrey)

        private val stepperLayout = itemView.findViewById<ConstraintLayout>(R.id.stepper)

        /**
         * The quantity box cannot be clicked or focused, so quantity changes arrive through the
         * stepper buttons and the row-click handler. The delete area is made clickable for the
         * listener set in onBindViewHolder.
         */
        init {
            quantityInput.isClickable = false
            quantityInput.isFocusable = false
            deleteButton.isClickable = true
        }

        fun getDeleteButton(): ConstraintLayout {
            return deleteButton
        }

        fun getQuantityInput(): EditText {
            return quantityInput
        }

        /**
         * Returns the value left by the last getStockStatus call. createTimer uses it to clamp an
         * over-limit quantity.
         */
        fun getAvailableStock(): Int {
            return availableStock
        }

        /**
         * The availability line is hidden first, and only the two negative statuses make it
         * visible again. A status of 0 (no product) leaves the line hidden and keeps the row's
         * current colors.
         */
        fun updateStockStatus(quantityValue: Int, cartItem: ShoppingCartModel) {
            val stockStatus = getStockStatus(cartItem)

            availabilityView.visibility = View.GONE

            when (stockStatus) {
                -2 -> { // more than the available stock
                    availabilityView.visibility = View.VISIBLE
                    availabilityView.text = "Only $availableStock left, Please reduce items."
                    availabilityView.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorError)
                    )
                    cartLayout.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.colorRedTrans)
                    )
                    // The computed status is written back into the model. bindDecrementClick later
                    // reads it to decide whether a decrement is allowed.
                    cartItem.status = -2
                    // Increment stays disabled for -2 and -1 until a later bindInStock enables it
                    // again.
                    incrementButton.isEnabled = false
                }
                -1 -> { // out of stock
                    availabilityView.visibility = View.VISIBLE
                    availabilityView.text =
                        activity.resources.getString(R.string.out_of_stock) + activity.resources.getString(
                            R.string.txt_please_remove_from_cart
                        )
                    availabilityView.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorError)
                    )
                    cartLayout.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.colorRedTrans)
                    )
                    cartItem.status = -1
                    incrementButton.isEnabled = false
                }
                in 1..Int.MAX_VALUE -> {
                    availabilityView.setTextColor(
                        ContextCompat.getColor(activity, R.color.colorBlack)
                    )
                    cartLayout.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.white)
                    )
                    val spanString: Spannable = SpannableString(
                        "$stockStatus in stock."
                    )
                    // The span covers only the digits. For a stock of 12 the text is "12 in
                    // stock." and characters 0 to 2 are colored green.
                    spanString.setSpan(
                        ForegroundColorSpan(activity.resources.getColor(R.color.colorSuccess)),
                        0, ("" + stockStatus.toString()).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) // <<- colors stock available number green

                    // For positive stock the spanned text is prepared but the line stays hidden.
                    availabilityView.visibility = View.GONE
                    availabilityView.text = spanString
                }
            }
            // The box is always rewritten with the given quantity, and the per-customer labels are
            // recomputed from the same model afterwards.
            quantityInput.setText(quantityValue.toString())
            updateStockLabels(cartItem)
        }

        // Returns the available stock, -2 if the quantity exceeds it, -1 if none is left
        // and 0 if the item has no product
        private fun getStockStatus(cartItem: ShoppingCartModel): Int {
            var availableStock: Int
            var stockStatus = -1
            // Reset to -1 before the product check, so a model without a product leaves -1 behind
            // for getAvailableStock.
            this.availableStock = -1

            if (cartItem.product == null) {
                stockStatus = 0
            } else {
                // stock must be non-null whenever a product is present, because of the non-null
                // assertion.
                this.availableStock = cartItem.product?.stock!!
                availableStock = this.availableStock

                // With stock 5, a quantity of 7 gives -2 and a quantity of 3 gives 5. Zero or
                // negative stock keeps the initial -1, meaning none left.
                if (availableStock > 0) {
                    stockStatus = if (cartItem.quantity > availableStock) -2
                    else this.availableStock
                }
            }
            return stockStatus
        }

        /**
         * The model is stored in the row's tag, which the button and quantity handlers read back
         * later, so the tag always points at the last bound item.
         */
        fun bindInStock(shoppingCartModel: ShoppingCartModel, holder: CartViewHolder) {
            holder.itemView.tag = shoppingCartModel
            val pd = shoppingCartModel.product
            nameText.text = pd?.name ?: ""

            // A prime user sees the prime price as the main price and the non-prime price as the
            // grey one; everyone else sees the reverse. A missing detail counts as 0.
            val decimalUnitPrice: Float = if (isPrimeUser) {
                 pd?.primeDetails?.price ?: 0.0f
            } else {
                pd?.nonPrimeDetails?.price ?: 0.0f
            }

            val decimalGreyUnitPrice: Float = if (isPrimeUser) {
                pd?.nonPrimeDetails?.price ?: 0.0f
            } else {
                pd?.primeDetails?.price ?: 0.0f
            }

            // Forced to 1 here. updateQuantityDisplay at the end of this method may then lower it
            // to -1 or -2 from the actual stock.
            shoppingCartModel.status = 1
            bindQuantityFocus(shoppingCartModel, holder)
            bindQuantityClick(shoppingCartModel, holder)
            updatePriceDisplay(decimalUnitPrice, decimalGreyUnitPrice)

            // The row shows the line total, not the unit price. For example, 3 items at 12.50
            // display as " R " plus the formatted 37.5.
            val total: Float = shoppingCartModel.quantity * decimalUnitPrice
            val uniPriceString = " R " + AppUtils.formatAmount(total)
            priceView.text = uniPriceString

            val `val` = if (TextUtils.isEmpty(shoppingCartModel.quantity.toString())
            ) "0" else shoppingCartModel.quantity
                .toString()
            quantityInput.setText(`val`)

            // Product Image
            if (pd?.images != null && !pd.images.isNullOrEmpty()) {
                // Only the first image is used, in the format for the device's density bucket,
                // with its host passed through UrlHelper.
                val densityString =
                    ImageLoader.getDensityBucket(activity)

                val url = UrlHelper.useCorrectImageHost(
                    pd.images?.get(0)?.fetchImageFormat(densityString)?.url)

                ImageLoader.loadUrlImageWithOptions(activity, url, productImage)
            } else ImageLoader.clearImage(activity, productImage)
            // Re-enabled on every in-stock bind. updateStockStatus, called via
            // updateQuantityDisplay below, disables it again when the item is out of stock or over
            // the stock.
            incrementButton.isEnabled = true
            bindIncrementClick(shoppingCartModel, holder)
            bindDecrementClick(shoppingCartModel, holder)

            updateQuantityDisplay(shoppingCartModel)
            itemView.invalidate()

            // Grey prices and grey per-customer labels are hidden only for non-prime users whose
            // preference turns off showing prime details.
            if (!isPrimeUser) {
                if (preferences?.isShowPrimeDetailsToDefaultUser() == false) {
                    hideGreyPrices()
                }
            }
        }

        /**
         * isInsufficient is true for status 3 and false for status 2. Both cases paint the row as
         * an error, disable increment and wire only the decrement button.
         */
        fun bindOutOfStock(shoppingCartModel: ShoppingCartModel, holder: CartViewHolder, isInsufficient: Boolean) {
            holder.itemView.tag = shoppingCartModel
            availabilityView.visibility = View.VISIBLE

            if (!isInsufficient) {
                availabilityView.text = activity.resources.getString(R.string.out_of_stock) + activity.resources.getString(R.string.txt_please_remove_from_cart)

            } else {
                val qtyPerCustomer: Int
                // Reads the prime preference again instead of using isPrimeUser. The limit comes
                // from the user's own group details and is 0 when they are missing.
                if (preferences?.isPrimeGroup() == true) {
                    qtyPerCustomer = shoppingCartModel.product?.primeDetails?.quantityPerCustomer ?: 0
                } else {
                    qtyPerCustomer = shoppingCartModel.product?.nonPrimeDetails?.quantityPerCustomer ?: 0
                }
                // For over-limit items the stepper is shown so the user can decrement down to the
                // allowed quantity.
                stepperLayout.visibility = View.VISIBLE
                availabilityView.text = "Only $qtyPerCustomer left, Please reduce items."
            }
            availabilityView.setTextColor(
                ContextCompat.getColor(activity, R.color.colorError)
            )
            cartLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.colorRedTrans)
            )
            incrementButton.isEnabled = false
            bindQuantityFocus(shoppingCartModel, holder)
            bindQuantityClick(shoppingCartModel, holder)

            val pd = shoppingCartModel.product
            nameText.text = pd?.name ?: ""
            val decimalUnitPrice: Float = if (isPrimeUser) {
                pd?.primeDetails?.price ?: 0.0f
            } else {
                pd?.nonPrimeDetails?.price ?: 0.0f
            }
            val decimalGreyUnitPrice: Float = if (isPrimeUser) {
                pd?.nonPrimeDetails?.price ?: 0.0f
            } else {
                pd?.primeDetails?.price ?: 0.0f
            }

            updatePriceDisplay(decimalUnitPrice, decimalGreyUnitPrice)

            val total: Float = shoppingCartModel.quantity * decimalUnitPrice
            val uniPriceString = " R " + AppUtils.formatAmount(total)
            priceView.text = uniPriceString

            val `val` = if (TextUtils.isEmpty(shoppingCartModel.quantity.toString())
            ) "0" else shoppingCartModel.quantity
                .toString()
            quantityInput.setText(`val`)

            // Product Image
            if (pd?.images != null && !pd.images.isNullOrEmpty()) {
                val densityString =
                    ImageLoader.getDensityBucket(activity)

                val url  = UrlHelper.useCorrectImageHost(pd.images?.get(0)?.fetchImageFormat(densityString)?.url)

                ImageLoader.loadUrlImageWithOptions(activity, url, productImage)
            } else ImageLoader.clearImage(activity, productImage)
            bindDecrementClick(shoppingCartModel, holder)
            itemView.invalidate()
            updateStockLabels(shoppingCartModel)

            if (!isPrimeUser) {
                if (preferences?.isShowPrimeDetailsToDefaultUser() == false) {
                    hideGreyPrices()
                }
            }
        }

        /**
         * The hide rules are applied first. The label helper that runs next sets
         * qtyPerCustomerView's visibility again in each of its branches, so the final visibility
         * is decided there; this method then only chooses the text.
         */
        private fun updateStockLabels(shoppingCartModel: ShoppingCartModel) {
            val defaultProductStock = shoppingCartModel.product?.stock
            val primeProductStock = shoppingCartModel.product?.primeDetails?.quantityPerCustomer
            val defaultAllocation: Int? = shoppingCartModel.product?.nonPrimeDetails?.quantityPerCustomer

            // In the first rule, prime users with stock equal to the prime allocation and no
            // non-prime allocation get the labels hidden. In the second, non-prime users whose
            // allocation equals the stock do. In the third, everyone does when all three values
            // match.
            when {
                (isPrimeUser && defaultProductStock == primeProductStock && defaultAllocation == 0) -> hideQtyPerCustomer()
                (!isPrimeUser && defaultProductStock == defaultAllocation) -> hideQtyPerCustomer()
                (defaultProductStock == primeProductStock && defaultProductStock == defaultAllocation) -> hideQtyPerCustomer()
            }
            updateQtyPerCustomerLabel(shoppingCartModel)

            // When stock and both allocations are equal, the label reads like a stock count. For
            // 10, 10 and 10 it shows "10 in stock", with characters 0 to 2 in the primary color
            // and the rest in dark gray.
            if (isPrimeUser) {
                if (defaultAllocation == defaultProductStock && primeProductStock == defaultProductStock) {
                    val availableItemsInStock = "$primeProductStock in stock"
                    val spanString: Spannable = SpannableString(availableItemsInStock)
                    spanString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                        0, primeProductStock.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.dark_gray)),
                        primeProductStock.toString().length, availableItemsInStock.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    qtyPerCustomerView.setText(spanString, TextView.BufferType.SPANNABLE)
                } else {
                    // Otherwise the prime allocation is shown as a per-customer limit, for example
                    // "5 per customer".
                    qtyPerCustomerView.text =
                        primeProductStock.toString() + " per customer"
                }
            } else {
                if (defaultAllocation == defaultProductStock && primeProductStock == defaultProductStock) {
                    val availableItemsInStock = "$primeProductStock in stock"
                    val stockText = "$defaultAllocation in stock"
                    // The text is built from defaultAllocation but the span lengths come from the
                    // prime value. In this branch both values are equal, so the offsets match the
                    // text.
                    val spanString: Spannable = SpannableString(stockText)
                    spanString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                        0, primeProductStock.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.dark_gray)),
                        primeProductStock.toString().length, availableItemsInStock.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    qtyPerCustomerView.setText(spanString, TextView.BufferType.SPANNABLE)
                } else {
                    qtyPerCustomerView.text =
                        defaultAllocation.toString() + " per customer"
                }
            }
        }

        /**
         * Stores selectedItem as this row's tag, queues the delayed quantity update for it and
         * redraws the quantity and stock views. selectedItem must be non-null, because of the
         * assertion on the last line.
         */
        fun refreshItem(holder: CartViewHolder) {
            holder.itemView.tag = selectedItem
            selectedItem?.let { selItem -> sendUpdateMessage(selItem.id, selItem) }
            updateQuantityDisplay(selectedItem!!)
        }

        private fun bindQuantityFocus(cartItem: ShoppingCartModel, holder: CartViewHolder) {
            // On focus loss, a typed quantity that differs from the model is applied. An unchanged
            // value only closes the keyboard. An empty box is handled through handleQuantityEdit
            // using the shared selectedItem.
            quantityInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!quantityInput.text.toString().equals("", ignoreCase = true)) {
                    // toInt expects the box to hold only digits.
                    val cartModelQuantity = quantityInput.text.toString().toInt()

                    if (!hasFocus) {
                        if (cartModelQuantity != cartItem.quantity) {
                            applyQuantityChange(holder)
                        } else {
                            AppUtils.hideKeyboard(itemView)
                        }
                    }
                } else {
                    selectedItem?.let { selItem -> handleQuantityEdit(selItem, holder) }
                }
            }
        }

        /**
         * Tapping the row applies a typed quantity that differs from the model. An empty box
         * applies as 1 unless the model is already 1, in which case the box is simply refilled
         * with "1".
         */
        private fun bindQuantityClick(cartItem: ShoppingCartModel, holder: CartViewHolder) {
            cartLayout.setOnClickListener {
                if (!quantityInput.text.toString().equals("", ignoreCase = true)) {

                    if (quantityInput.text.toString().toInt() != cartItem.quantity) {
                        applyQuantityChange(holder)
                    } else {
                        AppUtils.hideKeyboard(itemView)
                    }

                } else {
                    if (1 != cartItem.quantity) {
                        applyQuantityChange(holder)
                    } else {
                        quantityInput.setText("1")
                        AppUtils.hideKeyboard(itemView)
                    }
                }
            }
        }

        /**
         * The quantity is read from the row's tag while the limit is read from the model captured
         * at bind time. A missing per-customer detail gives a limit of 0, which blocks every
         * increment.
         */
        private fun bindIncrementClick(sci: ShoppingCartModel, cartViewHolder: CartViewHolder) {
            incrementButton.setOnClickListener { view: View? ->
                selectedItem = cartViewHolder.itemView.tag as ShoppingCartModel
                quantity = selectedItem?.quantity ?: 0

                stockLimit = if (isPrimeUser) {
                    sci.product?.primeDetails?.quantityPerCustomer ?: 0
                } else {
                    sci.product?.nonPrimeDetails?.quantityPerCustomer ?: 0
                }

                AnalyticsHelper.getInstance().sendEventWithValue(
                    "Cart", "Increment",
                    sci.product?.name, quantity.toFloat()
                )

                // The quantity only grows while it is at least 1 and below the limit. With a limit
                // of 5, 4 becomes 5, and a press at 5 changes nothing and starts no timer.
                if (1 <= quantity && stockLimit > quantity) {
                    selectedItem?.let { tag ->
                        quantity += 1
                        tag.quantity = quantity
                    }
                    createTimer(true, sci, cartViewHolder)?.start()
                }
            }
        }

        /**
         * The quantity is lowered in place only while it is above 1, so a decrement never takes an
         * item below 1 by itself.
         */
        private fun bindDecrementClick(sci: ShoppingCartModel, cartViewHolder: CartViewHolder) {
            decrementButton.setOnClickListener { view: View? ->
                selectedItem = cartViewHolder.itemView.tag as ShoppingCartModel
                quantity = selectedItem?.quantity ?: 0

                val from = selectedItem?.quantity ?: 0
                val to = selectedItem?.quantity ?: -1

                Timber.i("decrement item editTextQuantity from %d to %d", from, to)
                AnalyticsHelper.getInstance().sendEventWithValue(
                    "Cart", "Decrement",
                    selectedItem?.product?.name,
                    quantity.toFloat()
                )

                // Normal decrement applies to items with stock other than 0 whose status is 1 or
                // -2, meaning in stock or over the stock.
                if (1 < quantity &&
                    (sci.product?.stock != 0) &&
                    (sci.status == 1 || sci.status == -2)) {

                    selectedItem?.let { tag ->
                        quantity -= 1
                        tag.quantity = quantity
                    }
                    createTimer(false, sci, cartViewHolder)?.start()

                } else if (1 < quantity && sci.status == 3) {
                    // For status 3 items a press jumps the quantity straight to the user's
                    // per-customer limit instead of subtracting one.
                    selectedItem?.let { tag ->
                        val availableStockValue = if (isPrimeUser) {
                            sci.product?.primeDetails?.quantityPerCustomer ?: 0
                        } else {
                            sci.product?.nonPrimeDetails?.quantityPerCustomer ?: 0
                        }
                        tag.quantity = availableStockValue
                    }
                    createTimer(false, sci, cartViewHolder)?.start()
                }
            }
        }

        // Delays the cart refresh after a quantity button press
        private fun createTimer(
            isIncrement: Boolean, sci: ShoppingCartModel,
            cartViewHolder: CartViewHolder
        ): CountDownTimer? {
            // Captures the shared selectedItem now, so the timer acts on the item that was pressed
            // even if another row has changed selectedItem before it fires.
            val item = selectedItem
            // The tick interval is longer than the 400 ms total and onTick does nothing, so only
            // onFinish has an effect.
            timer = object : CountDownTimer(400, 1000) {
                override fun onTick(millisUntilFinished: Long) = Unit
                override fun onFinish() {
                    if (timer === this) timer = null
                    selectedItem = item
                    // An increment always refreshes. A decrement deletes the item when it has no
                    // stock left, clamps it to the available stock when it is over, and otherwise
                    // refreshes while the shared quantity is at least 1.
                    if (isIncrement) { // if press +
                        refreshItem(cartViewHolder)
                    } else if (getStockStatus(sci) == -1) { // if press - and nothing is left
                        viewModel.deleteCartItem(selectedItem?.id ?: 0)
                    } else if (getStockStatus(selectedItem!!) == -2) { // more than the available stock
                        // getAvailableStock holds the value set by the getStockStatus call just
                        // above. With stock 4 and quantity 6, the quantity becomes 4.
                        selectedItem?.quantity = getAvailableStock()
                        refreshItem(cartViewHolder)
                    } else if (quantity >= 1) { // <<- edge case if decrement to 0
                        refreshItem(cartViewHolder)
                    }
                }
            }
            return timer
        }

        /**
         * The grey price view is always hidden here. The prime logo and green text appear only for
         * a positive price that differs from the grey price: for example, prime 9.99 against
         * non-prime 12.99 for a prime user. Equal or zero prices show plain primary-colored text.
         */
        private fun updatePriceDisplay(decimalUnitPrice: Float, decimalGreyUnitPrice: Float) {
            greyPriceView.visibility = View.GONE

            if (decimalUnitPrice > 0 && decimalUnitPrice != decimalGreyUnitPrice) { // if there is a price

                if (isPrimeUser) {
                    priceView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_prime_price_logo), null, null, null)
                    priceView.setTextColor(ContextCompat.getColor(activity, R.color.colorSuccess))
                } else {
                    priceView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    priceView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                }
            } else { // no price
                priceView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                priceView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            }
        }

        /**
         * The delay collapses rapid presses on one item into a single update. Together with the
         * 400 ms timer, the view model is called about 600 ms after the last press.
         */
        private fun sendUpdateMessage(pid: Int, sci: ShoppingCartModel?) {
            val m = Message()
            m.what = pid
            m.obj = sci
            // Removing pending messages with the same id first means only the newest quantity for
            // that item is sent.
            handler.removeMessages(pid)
            handler.sendMessageDelayed(m, 200L)
        }

        /**
         * An empty box counts as 1. The new quantity is written into the row's tag model before
         * the delayed update is queued, so the view model receives the changed model.
         */
        private fun applyQuantityChange(holder: CartViewHolder) {
            var editTextQuantity = quantityInput.text.toString()
            if (editTextQuantity.equals("", ignoreCase = true)) {
                editTextQuantity = "1"
            }

            // The tag must hold a ShoppingCartModel, which both bind methods set, or the cast
            // fails.
            selectedItem = holder.itemView.tag as ShoppingCartModel
            val intValNewQuantity = editTextQuantity.toInt()
            selectedItem?.quantity = intValNewQuantity
            selectedItem?.let { sci -> sendUpdateMessage(sci.id, selectedItem) }
            AppUtils.hideKeyboard(itemView)
        }

        /**
         * Same rule as the empty-box case in bindQuantityClick: a quantity other than 1 is
         * reapplied as 1, and a quantity already at 1 only refills the box.
         */
        private fun handleQuantityEdit(cartItem: ShoppingCartModel, holder: CartViewHolder) {
            if (1 != cartItem.quantity) {
                applyQuantityChange(holder)
            } else {
                quantityInput.setText("1")
                AppUtils.hideKeyboard(itemView)
            }
        }

        /**
         * Shows the model's quantity, then recomputes the stock status, which may change the
         * model's status and the increment button.
         */
        private fun updateQuantityDisplay(shoppingCartModel: ShoppingCartModel) {
            val `val` = if (TextUtils.isEmpty(shoppingCartModel.quantity.toString())
            ) "0" else shoppingCartModel
                .quantity.toString()
            quantityInput.setText(`val`)
            updateStockStatus(shoppingCartModel.quantity, shoppingCartModel)
        }

        private fun hideGreyPrices() {
            qtyPerCustomerGreyView.visibility = View.GONE
            greyPriceView.visibility = View.GONE
        }

        private fun hideQtyPerCustomer() {
            qtyPerCustomerView.visibility = View.GONE
            qtyPerCustomerGreyView.visibility = View.GONE
        }

        /**
         * The label is shown in the group color when the stock differs from both allocations, both
         * allocations differ, and the user's allocation is positive. For example, stock 50, prime
         * 5 and non-prime 2 show it green for a prime user.
         */
        private fun updateQtyPerCustomerLabel(shoppingCartModel: ShoppingCartModel) {
            val defaultProductStock: Int? = shoppingCartModel.product?.stock
            val primeProductStock = shoppingCartModel.product?.primeDetails?.quantityPerCustomer
            val defaultAllocation: Int? = shoppingCartModel.product?.nonPrimeDetails?.quantityPerCustomer
            // A missing allocation counts as 0 in the positive check, but stays null in the zero
            // check of the second branch.
            val userAllocation: Int? = if (isPrimeUser) primeProductStock else defaultAllocation
            qtyPerCustomerGreyView.visibility = View.GONE

            when {
                (defaultProductStock != primeProductStock && defaultProductStock != defaultAllocation &&
                        (userAllocation ?: 0) > 0 && primeProductStock != defaultAllocation) -> {
                    if (isPrimeUser) {
                        qtyPerCustomerView.setTextColor(ContextCompat.getColor(activity, R.color.colorSuccess))
                    } else {
                        qtyPerCustomerView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    }
                    qtyPerCustomerView.visibility = View.VISIBLE
                }
                (defaultProductStock == 0) || (userAllocation == 0) -> {
                    // Zero stock, or a user allocation of 0, hides the label.
                    qtyPerCustomerView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    qtyPerCustomerView.visibility = View.GONE
                }
                else -> {
                    qtyPerCustomerView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                    // Every other combination, including equal allocations, shows the label in the
                    // primary color.
                    qtyPerCustomerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Writes the shared quantity. The next increment or decrement press reloads it from the
     * pressed item, so a value set here lasts only until then.
     */
    fun setQuantity(selectedQuantity: Int) {
        this.quantity = selectedQuantity
    }

    /**
     * Replaces the shared selected item that refreshItem, applyQuantityChange and the focus
     * handler act on.
     */
    fun setSelectedItem(selectedItem: ShoppingCartModel?) {
        this.selectedItem = selectedItem
    }

    fun getQuantity(): Int {
        return quantity
    }

    fun getSelectedItem(): ShoppingCartModel? {
        return selectedItem
    }
}
