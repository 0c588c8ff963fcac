package za.co.normelix.malaicha.navigation.activity

import android.view.View

internal class ConfirmRetryClickListener(
    private val activity: ConfirmCheckoutActivity,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val fourthValue: String
) : View.OnClickListener {

    /**
     * Same order as RetryTransactionClickListener: retry dialog, resend with the four values, then
     * dismiss.
     */
    override fun onClick(view: View) {
        with(activity) {
            retryTransactionDialog()
            resendTransaction(firstValue, secondValue, thirdValue, fourthValue)
            transactionDialog!!.dismiss()
        }
    }
}
