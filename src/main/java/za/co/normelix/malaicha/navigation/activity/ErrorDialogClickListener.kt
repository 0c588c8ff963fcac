/*
 * Dialog button handler for ApiErrorHandler2's 401/403 dialog. Any button reloads the app through
 * the handler's activity.
 */
package za.co.normelix.malaicha.navigation.activity

import android.content.DialogInterface

internal class ErrorDialogClickListener(
    private val handler: ApiErrorHandler2
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.activity.reloadApp()
    }
}
