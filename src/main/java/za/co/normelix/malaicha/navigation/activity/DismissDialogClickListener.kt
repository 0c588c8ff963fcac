/*
 * Click handler that only closes the activity's transaction dialog, with no retry, logging or
 * submission. The !! call throws if that dialog is null.
 */
package za.co.normelix.malaicha.navigation.activity

import android.view.View
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.binding.DialogTwoButtonBinding

internal class DismissDialogClickListener(
    private val activity: ConfirmCheckoutActivity,
    binding: DialogTwoButtonBinding,
    request: AddTransactionRequest
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(activity) {
            transactionDialog!!.dismiss()
        }
    }
}
