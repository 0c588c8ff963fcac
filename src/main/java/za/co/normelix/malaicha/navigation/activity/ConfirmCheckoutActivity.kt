/*
 * Runs the confirm-checkout screen: ConfirmCheckoutActivity hosts the order summary fragment,
 * submits an AddTransactionRequest through GetOfferAndAddTransactionViewModel, and reacts to its
 * LiveData through the observer and listener classes, which call back into the activity's public
 * methods. A submission that returns code 200 clears the stored recipients, cart and voucher,
 * shows a created dialog, and asks the view model for the new transaction. When that transaction
 * arrives, the first entry's description and amount appear in a result dialog whose button reopens
 * the dashboard on the cart tab. Submission errors go to ApiErrorHandler, which chooses an error
 * dialog, a two-button retry dialog or a warning bottom sheet. lastRequest and the resending flag
 * carry state between these steps, so submitTransaction must run before any retry has anything to
 * resend.
 */
package za.co.normelix.malaicha.navigation.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse
import za.co.normelix.malaicha.addtransaction.GetOfferAndAddTransactionViewModel
import za.co.normelix.malaicha.binding.DialogTwoButtonBinding
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.db.model.transaction.GetTransactionResponse
import za.co.normelix.malaicha.navigation.ui.ConfirmCheckoutFragment
import za.co.normelix.malaicha.newsplash.SplashActivity
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.EventObserver
import za.co.normelix.malaicha.utilities.FiamHelper
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.clearDataFromLogout

/**
 * Observer for transaction created response
 */
class TransactionCreatedObserver(private val activity: ConfirmCheckoutActivity) :
    Observer<AddTransactionModelResponse> {
    /**
     * Loading is hidden for every emission, including null; only code 200 goes further, and any
     * other code or a null response changes nothing else.
     */
    override fun onChanged(response: AddTransactionModelResponse?) {
        activity.hideLoading()
        when (response?.code) {
            200 -> {
                GeneralDataStoreRepository.getInstance()
                    ?.clearRecipientsData()
                // Lets touches reach the window again if FLAG_NOT_TOUCHABLE was set while the
                // request ran.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                val message = response.message
                    ?: "Your Malaicha transaction has been created successfully!"
                // This id is what showTransactionCreatedDialog asks the view model to load.
                val transactionId = response.data.helloPaisaTransactionId.toString()

                // mPref is set in onCreate, so these !! dereferences rely on the observer having
                // been registered from there.
                activity.showTransactionCreatedDialog(
                    message,
                    transactionId,
                    activity.mPref!!.accessToken,
                    activity.mPref!!.imei,
                    activity.mPref!!.clientId
                )

                // Runs after the created dialog has started loading the transaction, so the cart
                // and voucher are cleared while that load is in flight.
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
    /**
     * Any non-null value, whatever its number, logs the user out; LoginActivity starts as the root
     * of a new task, so back cannot return here.
     */
    override fun onChanged(integer: Int?) {
        activity.hideLoading()
        integer?.let {
            activity.clearDataFromLogout()
            val intent = android.content.Intent(activity, LoginActivity::class.java)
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
                        // Only the first entry is used; a null first entry gives a null
                        // transaction, which callOrderDetail turns into a result without details.
                        val transaction = transactions[0]?.let { transaction ->
                            activity.convertToTransactionDatum(transaction)
                        }

                        // callOrderDetail is a suspend function, so it runs in a new IO scope and
                        // switches to the main thread itself for the UI work.
                        CoroutineScope(Dispatchers.IO).launch {
                            activity.callOrderDetail(transaction, bundle)
                        }
                    } else {
                        // An empty or null list still ends the checkout: the result dialog shows
                        // with no details and the success event is still sent.
                        activity.hideLoading()
                        activity.showTransactionResult(bundle, false)
                        FiamHelper().triggerEvent("checkout_success", true)
                    }
                }
                else -> Unit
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
        GeneralDataStoreRepository.getInstance()?.clearRecipientsData()
        GeneralDataStoreRepository.getInstance()?.clearCheckoutData()

        // The extra selects the cart tab, and CLEAR_TASK with NEW_TASK leaves the dashboard as the
        // only activity, so back does not return to checkout.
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
    /**
     * Resets the screen first (indicator hidden, voucher cleared, earlier error dialog dismissed,
     * touches allowed) so every branch below starts from the same state.
     */
    override fun invoke(error: APIErrorResponse) {
        activity.hideLoading()
        GeneralDataStoreRepository.getInstance()?.clearVoucherData()
        AppUtils.dismissErrorDialog()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        when (error.errorCode) {
            401, 403 -> {
                // Only the message is carried into a fresh APIErrorResponse; the dialog's button
                // resubmits lastRequest unchanged.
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
                    // Code 120001 gets the two-button retry dialog; every other code gets a
                    // warning bottom sheet whose continue action only hides the indicator.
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

/**
 * The last step of checkout: hosts ConfirmCheckoutFragment (the order summary) and runs the order
 * through GetOfferAndAddTransactionViewModel with the observers and listeners above: the two-button
 * confirmation, the transaction submitted, the created dialog, the transaction loaded and its
 * result, and the error dialogs with their retries.
 */
class ConfirmCheckoutActivity : AppCompatActivity() {

    /**
     * Created in onCreate; the observers dereference it with !!, so it must not be read before
     * then.
     */
    var mPref: MalaichaPreferences? = null
    /**
     * Holds the created dialog, then the result dialog that replaces it;
     * ViewDashboardClickListener and ApiErrorHandler dismiss whichever one is current.
     */
    var dialog: Dialog? = null
    /**
     * The last dialog built by twoButtonDialog, kept so onDestroy can dismiss it.
     */
    var transactionDialog: Dialog? = null
    val screenName = "Confirm checkout"
    lateinit var viewModel: GetOfferAndAddTransactionViewModel
    /**
     * Set by submitTransaction; retryTransaction resends it, and the offer observer rewrites its
     * offer token in place.
     */
    private var lastRequest: AddTransactionRequest? = null
    /**
     * Raised by resendTransaction and lowered by the next offer that arrives, so only a requested
     * offer triggers a resubmission.
     */
    private var resending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.confirm_checkout_activity)
        mPref = MalaichaPreferences(this)
        viewModel = ViewModelProvider(this).get(GetOfferAndAddTransactionViewModel::class.java)
        viewModel.getAddTransactionLiveData().observe(this, TransactionCreatedObserver(this))
        viewModel.getTransactionResponseLiveData().observe(this, TransactionsLoadedObserver(this))
        viewModel.getAddTransactionErrorLiveData().observe(this, EventObserver(ApiErrorHandler(this)))
        viewModel.getTransactionErrorLiveData().observe(this, ApiErrorObserver<Any>(this))
        viewModel.getOfferResponseLiveData().observe(this) {
            // A fresh offer asked for by resendTransaction submits the order again, on that offer.
            if (resending) {
                // Lowered before retrying, so a later offer emission cannot submit the order a
                // second time.
                resending = false
                // A null anywhere along this chain stores null as the token; if nothing was
                // submitted yet, lastRequest is null and the retry below does nothing.
                lastRequest?.helloPaisaOfferTokenId = it?.data?.fxServiceResponse?.offerId?.toString()
                retryTransaction()
            }
        }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ConfirmCheckoutFragment()).commit()
        }
    }

    /**
     * Dismisses each dialog this screen may hold, so none stays attached to the window of a
     * destroyed activity.
     */
    override fun onDestroy() {
        AppUtils.dismissErrorDialog()
        dialog?.dismiss()
        transactionDialog?.dismiss()
        super.onDestroy()
    }

    private fun showLoading() {
        findViewById<View>(R.id.layout_indicator).visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewById<View>(R.id.layout_indicator).visibility = View.GONE
    }

    fun dismissProgressDialog() = hideLoading()

    fun retryTransactionDialog() = showLoading()

    fun getErrorTitle(): String = getString(R.string.transaction_error)

    /** A two-button dialog (payment_dialog); the right button does [onYes], the left one closes it (unless [onYes] sets its own). */
    private fun twoButtonDialog(title: String, message: String?, yes: String, onYes: (DialogTwoButtonBinding) -> View.OnClickListener): Dialog {
        val binding: DialogTwoButtonBinding = DataBindingUtil.inflate(layoutInflater, R.layout.payment_dialog, null, false)
        binding.titleText.text = title
        binding.messageText.text = message
        binding.btnRight.text = yes
        // The default left listener is set before onYes runs, so onYes can replace it or hide the
        // button, as confirmOrder and showTransactionResult do.
        binding.btnLeft.setOnClickListener(DialogDismissClickListener(this))
        binding.btnRight.setOnClickListener(onYes(binding))
        // Not cancelable, so back presses and outside touches do not close it; each dialog built
        // here also becomes transactionDialog.
        return AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create().also { transactionDialog = it }
    }

    /** Asks to pay [amountDue] for the order; yes submits it. */
    fun confirmOrder(request: AddTransactionRequest, amountDue: String) {
        twoButtonDialog(getString(R.string.checkout_confirm_title), getString(R.string.checkout_confirm_message, amountDue),
            getString(R.string.confirm)) {
            // Replaces the default left listener with one that also receives the binding and the
            // request.
            it.btnLeft.setOnClickListener(DismissDialogClickListener(this, it, request))
            DismissAnalyticsClickListener(request, this, it, request)
        }.show()
    }

    fun submitTransaction(request: AddTransactionRequest) {
        // Stored before sending, so a retry after any error resends this same object.
        lastRequest = request
        showLoading()
        viewModel.addTransactionDetails(request)
    }

    fun retryTransaction() {
        // Does nothing when no request has been submitted yet.
        lastRequest?.let { submitTransaction(it) }
    }

    /** Asks for a fresh offer with the customer's details; it submits the order again when it comes. */
    fun resendTransaction(hpId: String, accessToken: String, clientId: String, udid: String) {
        // Set before the fetch, so the offer observer in onCreate treats the reply as a resend.
        resending = true
        viewModel.fetchOffer(hpId, accessToken, clientId, udid, 0, 0)
    }

    fun showRetryDialog(error: APIErrorResponse) {
        // Preference values are read once, when the dialog is built, and handed to the retry
        // listener.
        val prefs = mPref!!
        twoButtonDialog(getErrorTitle(), error.errorMessage, getString(R.string.retry)) {
            RetryTransactionClickListener(this, prefs.hpId, prefs.accessToken, prefs.clientId, prefs.imei)
        }.show()
    }

    fun onContinueCheckout() = hideLoading()

    /** The order is placed: the created dialog shows while the transaction is loaded. */
    fun showTransactionCreatedDialog(message: String, transactionId: String, accessToken: String, imei: String, clientId: String) {
        // Kept in dialog so showTransactionResult can swap it for the result and ApiErrorHandler
        // can dismiss it.
        dialog = AlertDialog.Builder(this).setTitle(R.string.checkout_result_title).setMessage(message)
            .setCancelable(false).show()
        // The indicator shows again after the observer hid it, and stays until the loaded
        // transaction or an empty result arrives.
        showLoading()
        // The reply to this call reaches TransactionsLoadedObserver.
        viewModel.addTransaction(transactionId, accessToken, imei, clientId)
    }

    /** The server emptied the cart with the order, and so does the stored copy, with its voucher. */
    fun finishCheckout() {
        GeneralDataStoreRepository.getInstance().clearLiveShoppingCart()
        GeneralDataStoreRepository.getInstance().clearVoucherData()
    }

    /**
     * Returns the same instance unchanged.
     */
    fun convertToTransactionDatum(transaction: TransactionDatum): TransactionDatum = transaction

    /** The order's details go into [bundle]; the result is then shown on the main thread. */
    suspend fun callOrderDetail(transaction: TransactionDatum?, bundle: Bundle) {
        // For description "Airtime" and an amount printing as 50, the bundle holds "Airtime\nR
        // 50"; a null transaction leaves the bundle empty.
        transaction?.let { bundle.putString(ORDER_DETAILS, "${it.description}\nR ${it.amount}") }
        // The caller runs this on an IO dispatcher, and views may only be touched on the main
        // thread.
        withContext(Dispatchers.Main) {
            hideLoading()
            showTransactionResult(bundle, transaction != null)
            FiamHelper().triggerEvent("checkout_success", true)
        }
    }

    /** The result: the order's details (when loaded) and the way back to the cart tab. */
    fun showTransactionResult(bundle: Bundle, loaded: Boolean) {
        // The created dialog is dismissed first, so only the result dialog stays on screen.
        dialog?.dismiss()
        dialog = twoButtonDialog(getString(R.string.checkout_result_title),
            if (loaded) bundle.getString(ORDER_DETAILS) else null, getString(R.string.checkout_view_cart)) {
            // With the left button hidden, the only way out is the cart button, which clears the
            // checkout data and restarts on the dashboard.
            it.btnLeft.visibility = View.GONE
            ViewDashboardClickListener(this)
        }.also { it.show() }
    }

    fun reloadApp() {
        // Restarts from the splash screen as a new task, clearing every activity beneath it.
        startActivity(android.content.Intent(this, SplashActivity::class.java)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK or android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    companion object {
        /**
         * Bundle key written by callOrderDetail and read by showTransactionResult.
         */
        const val ORDER_DETAILS = "orderDetails"
    }
}
