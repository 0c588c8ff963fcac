/*
 * Click handler that only dismisses the activity's transaction dialog, and throws if it is null.
 */
package za.co.normelix.malaicha.navigation.activity

import android.view.View

internal class DialogDismissClickListener(
    private val activity: ConfirmCheckoutActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.transactionDialog!!.dismiss()
    }
}
