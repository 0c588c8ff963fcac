/*
 * Click handler that retries a checkout transaction. It calls retryTransactionDialog, resends with
 * the stored hpId, accessToken, clientId and udid, then dismisses the dialog.
 */
package za.co.normelix.malaicha.navigation.activity

import android.view.View

internal class ConfirmRetryClickListener(
    private val activity: ConfirmCheckoutActivity,
    private val hpId: String,
    private val accessToken: String,
    private val clientId: String,
    private val udid: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            retryTransactionDialog()
            resendTransaction(hpId, accessToken, clientId, udid)
            // Throws if the dialog is null by the time of the click.
            transactionDialog!!.dismiss()
        }
    }
}
