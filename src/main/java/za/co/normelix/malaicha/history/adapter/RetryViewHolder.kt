/*
 * Shows the footer row of a paged list while data loads or after a failure. create inflates the
 * row layout and builds the holder, which wires the retry button to the given callback once, at
 * construction. bind then switches the spinner, retry button and message on or off from a
 * NetworkState.
 */
package za.co.normelix.malaicha.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.newhome.ui.history.NetworkState
import za.co.normelix.malaicha.newhome.ui.history.Status

class RetryViewHolder(view: View, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(view) {

    private val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
    private val retry = view.findViewById<Button>(R.id.retry_button)
    private val errorMsg = view.findViewById<TextView>(R.id.error_msg)


    init {
        retry.setOnClickListener { retryCallback() }
    }

    /**
     * A null state hides all three views. The message is shown whenever msg is non-null, whatever
     * the status, so a RUNNING state that carries a message shows both the spinner and the text.
     * GONE rather than INVISIBLE lets hidden views take no space.
     */
    fun bind(networkState: NetworkState?) {
        progressBar.visibility = toVisibility(networkState?.status == Status.RUNNING)
        retry.visibility = toVisibility(networkState?.status == Status.FAILED)
        errorMsg.visibility = toVisibility(networkState?.msg != null)
        errorMsg.text = networkState?.msg
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): RetryViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_retry_error_history, parent, false)
            return RetryViewHolder(view, retryCallback)
        }

        fun toVisibility(constraint: Boolean): Int {
            return if (constraint) View.VISIBLE else View.GONE
        }
    }
}
