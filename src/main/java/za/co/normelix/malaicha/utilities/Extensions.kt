/*
 * Holds Context, Activity and top-level helpers for logout cleanup, intent extras, connectivity,
 * analytics and the status bar. Both logout functions first read the PIN, the bank-customer flag
 * and the data-free flag. They then reset preferences and clear the in-memory cart, cart total and
 * voucher data. Next they start a background deletion of the cached catalog, FX offers and
 * categories, and finally write the saved flags back.
 */
package za.co.normelix.malaicha.utilities

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import za.co.normelix.malaicha.cart.CartDataHelper
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.cancelorder.CancelOrderRequest
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

/**
 * A new Gson is created on each call.
 */
fun <T : Any> toJson(model: T): String {
    val gson = Gson()
    return gson.toJson(model)
}

fun Context.clearDataForSoftLogout() {
    val malaichaPreferences = MalaichaPreferences(this)
    val pin = malaichaPreferences.customerPin
    val isBankCustomer = malaichaPreferences.isExtraIsBankCustomer()
    val data = malaichaPreferences.isDataFreeEnabled()

    // This differs from clearDataFromLogout only here, where it calls restorePreferences instead
    // of clearSession.
    malaichaPreferences.restorePreferences(this)

    GeneralDataStoreRepository.getInstance()?.clearLiveShoppingCart()
    CartDataHelper.getInstance().clearCartTotal()
    GeneralDataStoreRepository.getInstance()?.clearVoucherData()
    val applicationRoomDatabaseHelper: AppDatabase = AppDatabase.getInstance(this)
    // This coroutine is not awaited, so the tables may still hold rows when the function returns.
    CoroutineScope(Dispatchers.IO).launch {
        applicationRoomDatabaseHelper.catalogDao().clear()
        applicationRoomDatabaseHelper.fxOfferResponseDao().deleteAll()
        applicationRoomDatabaseHelper.categoriesDao().deleteAll()
    }

    // The PIN is written back only for customers who are not bank customers. For bank customers it
    // keeps whatever restorePreferences left.
    if(!isBankCustomer){
        malaichaPreferences.customerPin =pin


    }
    // The data-free setting survives logout in every case.
    malaichaPreferences.setDataFreeEnabled(data)
}

fun Context.clearDataFromLogout() {
val malaichaPreferences = MalaichaPreferences(this)
val pin = malaichaPreferences.customerPin
val isBankCustomer = malaichaPreferences.isExtraIsBankCustomer()
val data = malaichaPreferences.isDataFreeEnabled()
malaichaPreferences.clearSession(this)
GeneralDataStoreRepository.getInstance()?.clearLiveShoppingCart()
CartDataHelper.getInstance().clearCartTotal()
GeneralDataStoreRepository.getInstance()?.clearVoucherData()
val applicationRoomDatabaseHelper: AppDatabase = AppDatabase.getInstance(this)
// This deletion runs in the background without waiting, as in the soft logout.
CoroutineScope(Dispatchers.IO).launch {
    applicationRoomDatabaseHelper.catalogDao().clear()
    applicationRoomDatabaseHelper.fxOfferResponseDao().deleteAll()
    applicationRoomDatabaseHelper.categoriesDao().deleteAll()
}
if(!isBankCustomer){
    malaichaPreferences.customerPin =pin


}
    malaichaPreferences.setDataFreeEnabled(data)
}

fun Context.clearSavedCategoryListing() {
    val applicationRoomDatabaseHelper = AppDatabase.getInstance(this)
    CoroutineScope(Dispatchers.IO).launch {
        applicationRoomDatabaseHelper.categoriesDao().deleteAll()
    }
}

fun Context.clearSavedCustomerInfo() {
    val applicationRoomDatabaseHelper = AppDatabase.getInstance(this)
    CoroutineScope(Dispatchers.IO).launch {
        applicationRoomDatabaseHelper.catalogDao().clear()
    }
}

/**
 * Removes every character outside the allowed set and then lowercases the rest, so "Hello
 * World!_1" becomes "helloworld_1".
 */
fun String.formatAsRegex(regex: String = "[^a-zA-Z0-9-_.~%]", replacement: String = ""): String {
    return replace(Regex(regex), replacement).lowercase(Locale.getDefault())
}

fun Activity.getIntExtra(key: String, default: Int): Int {
    var returnVal = default
    // A missing intent or missing extras gives back the default.
    this.intent ?: return returnVal
    val bundle = this.intent.extras ?: return returnVal
    returnVal = bundle.getInt(key, default)
    return returnVal
}

fun Activity.getBooleanExtra(key: String, default: Boolean): Boolean {
    var returnVal = default
    this.intent ?: return returnVal
    val bundle = this.intent.extras ?: return returnVal
    returnVal = bundle.getBoolean(key, default)
    return returnVal
}
fun Context.isNetworkAvailable(): Boolean {
    val cm: ConnectivityManager = getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    // Returns true as soon as any reported network is connected. An empty array gives false.
    val allNetworkInfo: Array<out NetworkInfo> = cm.allNetworkInfo
    var connected = false

    for (item in allNetworkInfo) {
        if (item.isConnected) {
            connected = true
            break
        }
    }

    return connected;
}
fun trackCancelOrder(cancelOrderRequest: CancelOrderRequest, eventType:String){
    // The replace call merges each line break and the indentation around it into one space, giving
    // a one-line label such as "Transaction Id = 42, cancellationReason = X, client Id = 7".
    AnalyticsHelper.getInstance().sendEvent(
        "Transaction",
        eventType, """Transaction Id = ${cancelOrderRequest.transactionId},
                         cancellationReason = ${cancelOrderRequest.cancellationReason},
                         client Id = ${cancelOrderRequest.clientId}
                    """.replace(Regex("\\s*\\n\\s*"), " ").trim()
    )
}
@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Activity.setTransparentStatusBar(){
    // Lets the content draw behind the status bar, which is then made transparent.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = Color.TRANSPARENT
    }
}
