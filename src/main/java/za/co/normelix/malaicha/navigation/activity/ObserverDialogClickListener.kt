/*
 * Dialog button handler for ApiErrorObserver's 401/403 dialog. Any button reloads the app through
 * the observer's activity.
 */
package za.co.normelix.malaicha.navigation.activity

import android.content.DialogInterface

internal class ObserverDialogClickListener(
    private val observer: ApiErrorObserver<*>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.reloadApp()
    }
}
