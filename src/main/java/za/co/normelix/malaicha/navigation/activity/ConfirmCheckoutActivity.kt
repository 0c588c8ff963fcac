package za.co.normelix.malaicha.navigation.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse
import za.co.normelix.malaicha.db.model.transaction.GetTransactionResponse
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.FiamHelper
import za.co.normelix.malaicha.utilities.clearDataFromLogout

/**
 * Observer for transaction created response
 */
class TransactionCreatedObserver(private val activity: ConfirmCheckoutActivity) :
    Observer<AddTransactionModelResponse> {
    override fun onChanged(response: AddTransactionModelResponse?) {
        activity.hideLoading()
        // Only a 200 response clears the touch block and ends checkout; a null response or any
        // other code just hides the loading indicator.
        when (response?.code) {
            200 -> {
                GeneralDataStoreRepository.getInstance()
                    ?.clearRecipientsData()
                // Clears the touch block so the user can interact with the dialog shown next.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                val message = response.message
                    ?: "Your Malaicha transaction has been created successfully!"
                val transactionId = response.data.transactionId.toString()

                // Throws if mPref is null.
                activity.showTransactionCreatedDialog(
                    message,
                    transactionId,
                    activity.mPref!!.accessToken,
                    activity.mPref!!.imei,
                    activity.mPref!!.clientId
                )

                activity.finishCheckout()
            }
        }
    }
}

/**
 * Observer for login page redirection
 */
class LoginRedirectObserver(private val activity: ConfirmCheckoutActivity) :
    Observer<Int?> {
    override fun onChanged(integer: Int?) {
        activity.hideLoading()
        // Any non-null value logs out, whatever its number.
        integer?.let {
            activity.clearDataFromLogout()
            val intent = android.content.Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to checkout
            // after logout.
            intent.flags =
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent, null)
            activity.finish()
        }
    }
}

/**
 * Observer for transactions loaded
 */
class TransactionsLoadedObserver(private val activity: ConfirmCheckoutActivity) :
    Observer<GetTransactionResponse> {
    override fun onChanged(response: GetTransactionResponse?) {
        response?.let {
            when (it.code) {
                200 -> {
                    val bundle = Bundle()
                    val transactions = it.data
                    if (!transactions.isNullOrEmpty()) {
                        // If the first element is null, callOrderDetail still runs, with a null
                        // transaction.
                        val transaction = transactions[0]?.let { transaction ->
                            activity.convertToTransactionDatum(transaction)
                        }

                        // Order details are fetched on the IO dispatcher in a new scope, and this
                        // path does not call hideLoading itself.
                        CoroutineScope(Dispatchers.IO).launch {
                            activity.callOrderDetail(transaction, bundle)
                        }
                    } else {
                        // An empty or null list still shows the result with an empty bundle and
                        // fires the checkout_success event.
                        activity.hideLoading()
                        activity.showTransactionResult(bundle, false)
                        FiamHelper().triggerEvent("checkout_success", true)
                    }
                }
            }
        }
    }
}

/**
 * Click listener that closes the dialog and opens the cart on the dashboard
 */
class ViewDashboardClickListener(private val activity: ConfirmCheckoutActivity) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.dialog?.dismiss()
        // Recipient and checkout data are cleared before the dashboard opens on the cart tab.
        GeneralDataStoreRepository.getInstance()?.clearRecipientsData()
        GeneralDataStoreRepository.getInstance()?.clearCheckoutData()

        val intent = android.content.Intent(activity, CustomerDashboardActivity::class.java).apply {
            putExtra(CustomerDashboardActivity.navigationKey(), R.id.navigation_cart)
            flags =
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        }
        activity.startActivity(intent, null)
        activity.finish()
    }
}

/**
 * API error handler for transaction errors
 */
class ApiErrorHandler(private val activity: ConfirmCheckoutActivity) :
    (APIErrorResponse) -> Unit {
    override fun invoke(error: APIErrorResponse) {
        activity.hideLoading()
        // Voucher data is cleared on every error, before the error code is checked.
        GeneralDataStoreRepository.getInstance()?.clearVoucherData()
        AppUtils.dismissErrorDialog()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // 401 and 403 keep the current dialog and offer a retry; every other code dismisses it
        // first.
        when (error.errorCode) {
            401, 403 -> {
                // Only the message is carried over into the dialog's response.
                val errorResponse = APIErrorResponse(error.errorMessage)
                AppUtils.showErrorDialog(
                    activity,
                    activity.getErrorTitle(),
                    errorResponse,
                    RetryDialogClickListener(activity)
                )
            }

            else -> {
                activity.dialog?.dismiss()
                when (error.errorCode) {
                    120001 -> {
                        activity.showRetryDialog(error)
                    }

                    else -> {
                        AppUtils.showWarningBottomSheet(
                            activity,
                            activity.resources.getString(R.string.transaction_error),
                            error.errorMessage,
                            true,
                            RetryDialogCallback(activity)
                        )
                    }
                }
            }
        }
    }

    /**
     * Retry dialog click listener
     */
    private class RetryDialogClickListener(private val activity: ConfirmCheckoutActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            activity.retryTransaction()
        }
    }

    /**
     * Continues the checkout from the warning bottom sheet
     */
    private class RetryDialogCallback(private val activity: ConfirmCheckoutActivity) :
        AppUtils.ActionListener {
        override fun onContinue() {
            activity.onContinueCheckout()
        }
    }
}
