/*
 * Click handler for the two-button transaction dialog. It closes the dialog, logs a checkout
 * analytics event with the number 5, then submits confirmRequest. The logged id comes from
 * request, not from the submitted confirmRequest.
 */
package za.co.normelix.malaicha.navigation.activity

import android.view.View
import za.co.normelix.malaicha.binding.DialogTwoButtonBinding
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

internal class DismissAnalyticsClickListener(
    private val request: AddTransactionRequest,
    private val activity: ConfirmCheckoutActivity,
    binding: DialogTwoButtonBinding,
    private val confirmRequest: AddTransactionRequest
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            transactionDialog!!.dismiss()
            // A missing transaction id is logged as "-1".
            AnalyticsHelper.getInstance()
                .logCheckoutSafely(
                    request.transactionId ?: "-1",
                    5
                )
            // The dialog is already dismissed before submission starts.
            submitTransaction(confirmRequest)
        }
    }
}
