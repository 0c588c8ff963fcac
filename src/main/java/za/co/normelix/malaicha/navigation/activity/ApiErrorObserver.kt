/*
 * Reacts to each API error event posted to the checkout confirmation screen. The progress dialog
 * and loader are dismissed first, so spinners close before any message appears. Codes 401 and 403
 * open an error dialog whose button reloads the app through ObserverDialogClickListener. Other
 * codes show a warning sheet titled with the transaction error string.
 */
package za.co.normelix.malaicha.navigation.activity

import androidx.lifecycle.Observer
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.network.APIErrorResponse

internal class ApiErrorObserver<T>(
    val activity: ConfirmCheckoutActivity
) : Observer<APIErrorResponse> {

    override fun onChanged(response: APIErrorResponse) {
        activity.dismissProgressDialog()
        AppUtils.dismissLoader()

        when (response.errorCode) {
            401,
            403 -> {
                // The 401/403 dialog keeps only the message and drops the code.
                val errorResponse = APIErrorResponse(response.errorMessage)
                AppUtils.showErrorDialog(
                    activity,
                    activity.screenName,
                    errorResponse,
                    ObserverDialogClickListener(this)
                )
            }
            else -> {
                // Only show the message while the activity can still display it
                if (AppUtils.isActivityAlive(activity)) {
                    AppUtils.showWarningBottomSheet(
                        activity,
                        activity.resources.getString(R.string.transaction_error),
                        response.errorMessage,
                        true,
                        null
                    )
                }
            }
        }
    }
}
