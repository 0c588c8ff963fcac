package za.co.normelix.malaicha.navigation.activity

import android.view.View

internal class RetryTransactionClickListener(
    private val activity: ConfirmCheckoutActivity,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.retryTransactionDialog()
        activity.resendTransaction(firstValue, secondValue, thirdValue, fourthValue)
        // Dismissed only after the resend call returns; if anything earlier throws, the dialog
        // stays open.
        activity.transactionDialog!!.dismiss()
    }
}
