/*
 * Feeds a RecyclerView from a paged list of TransactionDatum and appends one footer row whenever a
 * network state other than LOADED has been set. getItemCount, getItemViewType and onBindViewHolder
 * all rely on the same shouldShowRetryRow check, and view types are layout ids that
 * onCreateViewHolder maps to the two holder kinds. Transaction rows show recipient, amounts, date,
 * location and colour-coded payment and order status, and pass button taps with the bound item to
 * the TransactionListener. Status colouring reads the context that onCreateViewHolder stores, so
 * rows are only bound after a holder has been created.
 */
package za.co.normelix.malaicha.history.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.newhome.ui.history.NetworkState
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.buildInitials

public class TransactionHistoryAdapter(
        private val listener: TransactionListener,
        private val retryCallback: () -> Unit)
    : PagedListAdapter<TransactionDatum, RecyclerView.ViewHolder>(diffCallBack) {

    private var mPref: MalaichaPreferences? = null
    /**
     * Reassigned on every onCreateViewHolder call. The status binders in TransactionViewHolder
     * resolve their colours through it.
     */
    private lateinit var context: Context
    /**
     * Last value given to setNetworkState. Both null and LOADED mean there is no footer row.
     */
    private var networkState: NetworkState? = null


    companion object {
        /**
         * Rows count as the same item when their ids match and as unchanged when they are equal by
         * ==. That decides whether a list update moves, rebinds or leaves each row.
         */
        private val diffCallBack = object : DiffUtil.ItemCallback<TransactionDatum>() {
            override fun areContentsTheSame(oldItem: TransactionDatum, newItem: TransactionDatum) = oldItem == newItem
            override fun areItemsTheSame(oldItem: TransactionDatum, newItem: TransactionDatum) = oldItem.id == newItem.id
        }
    }

    // A trailing row shows loading/error state while the network state is not LOADED
    private fun shouldShowRetryRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Compares footer presence before and after the update so that only the narrowest change is
     * notified. super.getItemCount() counts paged items only, so it is the footer's position. With
     * 10 items, going from LOADED to FAILED inserts at 10, and going back removes at 10. If the
     * footer stays but the state changes, such as RUNNING to FAILED, only position 10 is rebound.
     */
    public fun setNetworkState(networkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = shouldShowRetryRow()
        this.networkState = networkState
        val hasExtraRow = shouldShowRetryRow()
        if (previousExtraRow != hasExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != networkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * The footer is added after every paged item, so it is always the last position.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (shouldShowRetryRow()) 1 else 0
    }


    /**
     * With 10 items and a footer, position 10 gets the retry layout and 0 to 9 get the history
     * layout. onCreateViewHolder switches on these same ids.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shouldShowRetryRow() && position == itemCount - 1) R.layout.row_retry_error_history
        else R.layout.history_layout
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.row_retry_error_history ->  (holder as RetryViewHolder).bind(networkState)
            else -> {
                // getItem can return null for a placeholder that has not loaded yet. In that case
                // the holder is not rebound.
                getItem(position)?.let {
                    (holder as TransactionViewHolder).bind(it)
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs for each new holder, so context always follows the latest parent.
        mPref = MalaichaPreferences(parent.context.applicationContext)
        context = parent.context
        return when (viewType) {
            R.layout.history_layout -> TransactionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.history_layout, parent, false))
            R.layout.row_retry_error_history -> RetryViewHolder.create(parent, retryCallback)

            else -> {
                // Only the two layout ids that getItemViewType returns are valid view types.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }

    }

    /**
     * An inner class, so it can read the adapter's context and listener.
     */
    inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        private val name: TextView = itemView.findViewById(R.id.recipient_view_name)
        private val amount: TextView = itemView.findViewById(R.id.amount)
        private val date: TextView = itemView.findViewById(R.id.date)
        private val tvPaymentStatus: TextView = itemView.findViewById(R.id.payment_status)
        private val tvPickUpLocation: TextView = itemView.findViewById(R.id.pick_up_location)
        private val tvOrderStatus: TextView = itemView.findViewById(R.id.order_status)
        private val tvInitials: TextView = itemView.findViewById(R.id.recipient_initials)
        private val transactionButton: MaterialButton = itemView.findViewById(R.id.my_transaction)
        private val orderButton: MaterialButton = itemView.findViewById(R.id.my_order)
        private val btnReorder: MaterialButton = itemView.findViewById(R.id.btnReorder)

        private val paymentStatusLiteral = "Payment status: "
        private val orderStatusLiteral = "Order status:"
        private val htmlFontClosingLiteral = "</font>"


        /**
         * Orders that have been sent keep the dark primary background on the order status.
         */
        private fun bindPaymentSentStatus(data: TransactionDatum) {

            // Only the status value sits inside the font tag, so the prefix keeps the default text
            // colour.
            val html = "$paymentStatusLiteral<font color='#E47B01'>${data.paymentStatus}$htmlFontClosingLiteral"
            tvPaymentStatus.text = Html.fromHtml(html)
            tvOrderStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            val builder = "$orderStatusLiteral ${data.orderStatus}"
            tvOrderStatus.text = HtmlCompat.fromHtml(builder, 1)
        }


        private fun bindFailedStatus(data: TransactionDatum) {
            val html = "$paymentStatusLiteral<font color='red'>${data.paymentStatus}$htmlFontClosingLiteral"
            tvPaymentStatus.text = Html.fromHtml(html)
            tvOrderStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorError))
            val builder = "$orderStatusLiteral ${data.orderStatus}"
            tvOrderStatus.text = HtmlCompat.fromHtml(builder, 1)

        }


        /**
         * Shares the failed case's text colour but the payment-sent case's order-status
         * background.
         */
        private fun bindPaymentDueStatus(data: TransactionDatum) {
            val html = "$paymentStatusLiteral<font color='red'>${data.paymentStatus}$htmlFontClosingLiteral"
            tvPaymentStatus.text = Html.fromHtml(html)
            tvOrderStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            val builder = "$orderStatusLiteral ${data.orderStatus}"
            tvOrderStatus.text = HtmlCompat.fromHtml(builder, 1)
        }


        private fun bindPaymentReceivedStatus(data: TransactionDatum) {
            val html = "$paymentStatusLiteral<font color='#01C804'>${data.paymentStatus}$htmlFontClosingLiteral"
            tvPaymentStatus.text = Html.fromHtml(html)
            tvOrderStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSuccess))
            val builder = "$orderStatusLiteral ${data.orderStatus}"
            tvOrderStatus.text = HtmlCompat.fromHtml(builder, 1)
        }

        /**
         * Matches paymentStatus against exact, case-sensitive strings. Any other value, including
         * null, falls through to bindFailedStatus. Every branch sets both tvPaymentStatus and
         * tvOrderStatus, so a recycled row never keeps the previous item's colours.
         */
        private fun bindStatus(data: TransactionDatum) {

            when (data.paymentStatus) {
                "Transaction successful" -> {
                    bindSuccessStatus(data)
                }
                "Payment Received by Hello Paisa" -> {
                    bindPaymentReceivedStatus(data)
                }
                "Payment sent awaiting recipient bank to accept" -> {
                    bindPaymentSentStatus(data)
                }
                "Payment Due" -> {
                    bindPaymentDueStatus(data)
                }
                else -> bindFailedStatus(data)
            }
        }


        private fun bindSuccessStatus(data: TransactionDatum) {
            val html = "$paymentStatusLiteral<font color='#01C804'>${data.paymentStatus}$htmlFontClosingLiteral"
            tvPaymentStatus.text = Html.fromHtml(html)
            tvOrderStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSuccess))
            val builder = "$orderStatusLiteral ${data.orderStatus}"
            tvOrderStatus.text = HtmlCompat.fromHtml(builder, 1)

        }

        /**
         * Delivery is chosen when deliveryMethod starts with "delivery" in any case, so "DELIVERY"
         * matches. A null method counts as pickup. Delivery rows show deliveryAddress, or nothing
         * after the label when it is null. Pickup rows show the pickup address from orderDetails,
         * or a fixed "No address found" line when there are no order details.
         */
        private fun bindLocationAndReorder(data: TransactionDatum) {

            if (data.orderDetails == null) {
                val isDelivery = data.deliveryMethod?.startsWith("delivery", ignoreCase = true)
                if (isDelivery == true) {
                    val deliveryLocationBuilder = "<strong>Delivery At: </strong>${data.deliveryAddress
                            ?: ""}"
                    tvPickUpLocation.text = Html.fromHtml(deliveryLocationBuilder)
                } else {
                    val pickupLocationBuilder = "<strong>Pick Up At: </strong>${"No address found"}"
                    tvPickUpLocation.text = Html.fromHtml(pickupLocationBuilder)
                }
                // Set explicitly because holders are recycled: a row that had a visible reorder
                // button would otherwise keep it.
                btnReorder.visibility = View.GONE

            } else {
                val isDelivery = data.deliveryMethod?.startsWith("delivery", ignoreCase = true)
                if (isDelivery != null && isDelivery) {
                    val deliveryLocationBuilder = "<strong>Delivery At: </strong>${data.deliveryAddress
                            ?: ""}"
                    tvPickUpLocation.text = Html.fromHtml(deliveryLocationBuilder)
                } else {
                    val pickupLocationBuilder = "<strong>Pick Up At: </strong>${data.orderDetails?.pickUpAddress
                            ?: ""}"
                    tvPickUpLocation.text = Html.fromHtml(pickupLocationBuilder)
                }

                // Reorder is offered only for orders that have an id and are flagged as reorderable
                val response = data.orderDetails
                // The button shows only when orderId is set and reorderable is true. A null or
                // false flag hides it.
                if (response != null) {
                    if (response.orderId != null && data.orderDetails?.reorderable != null
                            && data.orderDetails!!.reorderable!!) {
                        btnReorder.visibility = View.VISIBLE
                    } else {
                        btnReorder.visibility = View.GONE
                    }
                } else {
                    btnReorder.visibility = View.GONE
                }


            }
        }

        /**
         * Rebinds every view and listener for this item. The listeners are replaced on each bind
         * so they capture the current data rather than an item the recycled row showed earlier.
         */
        fun bind(data: TransactionDatum) {

            name.text = "${data.recipientFirstName} ${data.recipientLastName}"
            date.text = AppUtils.formatDateNumeric(data.transactionDate)
            // Null name parts become empty strings before the initials are built.
            tvInitials.text = buildInitials(data.recipientFirstName ?: "", data.recipientLastName ?: "")

            // Puts the sent amount after an "R" prefix and the received amount before its
            // currency. For example, amount 100, receiveAmount 500 and currency XYZ give "R 100 |
            // 500 XYZ".
            amount.text = "R ${data.amount} | ${data.receiveAmount} ${data.receiveCurrency}"

            bindLocationAndReorder(data)
            bindStatus(data)

            transactionButton.setOnClickListener {
                listener.onTransactionClick(data)
            }
            orderButton.setOnClickListener {
                listener.onOrderClick(data)
            }

            btnReorder.setOnClickListener {
                listener.onReorderClick(data)
            }

            // The order button follows the presence of order details, just as the reorder button
            // does above.
            if (data.orderDetails == null) {
                orderButton.visibility = View.GONE
            } else {
                orderButton.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Receives taps from the three buttons on each transaction row, each with that row's bound
     * item.
     */
    interface TransactionListener {

        fun onOrderClick(transactionDatum: TransactionDatum)
        fun onTransactionClick(transactionDatum: TransactionDatum)
        fun onReorderClick(transactionDatum: TransactionDatum)
    }
}
