/*
 * Retry button handler that first calls retryTransactionDialog. It then resends the transaction
 * with the stored hpId, accessToken, clientId and udid, and dismisses the dialog last.
 */
package za.co.normelix.malaicha.navigation.activity

import android.view.View

internal class RetryTransactionClickListener(
    private val activity: ConfirmCheckoutActivity,
    private val hpId: String,
    private val accessToken: String,
    private val clientId: String,
    private val udid: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.retryTransactionDialog()
        activity.resendTransaction(hpId, accessToken, clientId, udid)
        activity.transactionDialog!!.dismiss()
    }
}
