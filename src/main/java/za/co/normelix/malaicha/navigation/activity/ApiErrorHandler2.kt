/*
 * Turns an optional API error into UI on the checkout confirmation screen. The class is itself a
 * function, so it can be passed wherever an (ApiErrorResponse?) -> Unit callback is expected. A
 * null response shows nothing, and 401 or 403 opens a dialog whose button reloads the app.
 */
package za.co.normelix.malaicha.navigation.activity

import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse

internal class ApiErrorHandler2(
    val activity: ConfirmCheckoutActivity
) : (ApiErrorResponse?) -> Unit {

    override fun invoke(apiErrorResponse: ApiErrorResponse?) {
        handleError(apiErrorResponse)
    }

    fun handleError(apiErrorResponse: ApiErrorResponse?) {
        apiErrorResponse?.let {
            // 401 and 403 get the error dialog with a reload action, anything else a plain message
            when (it.errorCode) {
                401,
                403 -> {
                    // The message is wrapped in the network-layer APIErrorResponse type that
                    // showErrorDialog is given.
                    val errorResponse = APIErrorResponse(it.errorMessage)
                    AppUtils.showErrorDialog(
                        activity,
                        activity.screenName,
                        errorResponse,
                        ErrorDialogClickListener(this)
                    )
                }
                else -> {
                    // A null message becomes empty body text, so the sheet still opens.
                    AppUtils.showWarningBottomSheet(
                        activity,
                        "Error ",
                        it.errorMessage.orEmpty(),
                        true,
                        null
                    )
                }
            }
        }
    }
}
