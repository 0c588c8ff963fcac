/*
 * Keeps this device's Firebase Cloud Messaging state in step with the app. It stores the FCM token
 * and registers it with the server, saves incoming notifications to the local database, and
 * subscribes or unsubscribes the device from topics. Topic names are built from a prefix plus a
 * version, country, group, manufacturer or user-type value. They then pass through the private
 * subscribe and unsubscribe helpers, which apply formatAsRegex and attach a logging listener.
 * Network and database work runs on Dispatchers.IO, and callers never wait for it.
 */
package za.co.normelix.malaicha.notifications

import android.os.Build
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.NotificationEntity
import za.co.normelix.malaicha.network.ApiClientFactory
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.formatAsRegex

class FcmNotificationRepository {

    val prefs: MalaichaPreferences =
        MalaichaPreferences(MainApplication.instance?.applicationContext)

    /**
     * A null or empty topic returns before Firebase is called. The formatted name is both the
     * topic subscribed and the one the listener logs.
     */
    private fun subscribeToTopic(topic: String?) {
        if (topic.isNullOrEmpty() || TextUtils.isEmpty(topic)) return
        val topicWithoutSpaces = topic.formatAsRegex()
        FirebaseMessaging.getInstance()
            .subscribeToTopic(topicWithoutSpaces)
            .addOnCompleteListener(SubscribeTopicListener(topicWithoutSpaces))
    }

    private fun unsubscribeFromTopic(topic: String) {
        if (TextUtils.isEmpty(topic)) return
        val topicWithoutSpaces=topic.formatAsRegex()
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic(topicWithoutSpaces)
            .addOnCompleteListener(UnsubscribeTopicListener(topicWithoutSpaces))
    }

    fun registerFcmToken(token: String) {

        if (TextUtils.isEmpty(token)) return

        // The token is stored before the access-token check, so it is kept even when server
        // registration is skipped.
        prefs.fcmToken = token

        // Server registration runs only when an access token is stored; the request carries the
        // token just saved plus the stored ids.
        if (prefs.accessToken != "") {
            val fcmRequest = RegisterFcmModel(
                fcmToken = prefs.fcmToken,
                loginKey = prefs.accessToken,
                clientId = prefs.clientId,
                hgId = prefs.hgId,
                imei = prefs.imei,
                appCodeName = "malaicha_android_app"
            )

            // isFcmTokenRegistered is set only after registerFcm returns without throwing; a
            // caught HttpException is just logged and the flag is not touched.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    ApiClientFactory.createCommonApi().registerFcm(fcmRequest)
                    prefs.isFcmTokenRegistered = true

                    withContext(Dispatchers.Main) {
                    }
                } catch (exce: HttpException) {
                    Timber.e("Error = ${exce.code()} ${exce.message()} ${exce.response()}")
                } catch (exce: IOException) {
                    Timber.e(exce, "Error registering FCM token")
                }
            }
        }
    }

    fun saveNotification(payload: NotificationEntity) {

        // The database is looked up on the calling thread. Only the insert runs on Dispatchers.IO,
        // and this method returns as soon as the coroutine is launched.
        val db = AppDatabase.getInstance(MainApplication.instance?.applicationContext)

        CoroutineScope(Dispatchers.IO).launch {
            //save the notification to local db
            // insert is the Java face of a suspend function: it takes the continuation itself.
            suspendCoroutineUninterceptedOrReturn<Unit> { db.notificationDao().insert(payload, it) }
        }
    }

    fun syncAndroidVersionTopic() {
        val prefs=MalaichaPreferences(MainApplication.instance?.applicationContext)

        val currentApiVersion = Build.VERSION.SDK_INT
        val previousApiVersion = prefs.fcmAndroidVersion

        // Example: with 33 stored and SDK_INT 34, the device subscribes to android_version_34,
        // unsubscribes from android_version_33 and stores 34. Equal values do nothing.
        if (currentApiVersion != previousApiVersion) {
            val newTopic = "android_version_$currentApiVersion"
            val oldTopic = "android_version_$previousApiVersion"

            // Both topic calls are asynchronous, and the new version is saved at once without
            // waiting for either to complete.
            subscribeToTopic(newTopic)
            unsubscribeFromTopic(oldTopic)
            prefs.fcmAndroidVersion = currentApiVersion
        }

    }

    fun syncAppVersionTopic() {
        val prefs=MalaichaPreferences(MainApplication.instance?.applicationContext)

        val currentAppVersion = "8.0.012"
        val previousAppVersion = prefs.fcmAppVersion

        // This is the same swap as for the Android version, keyed on the fixed app version string.
        // Once that string is stored, later calls do nothing.
        if (currentAppVersion != previousAppVersion) {
            val newTopic = "app_version_$currentAppVersion"
            val oldTopic = "app_version_$previousAppVersion"

            subscribeToTopic(newTopic)
            unsubscribeFromTopic(oldTopic)
            prefs.fcmAppVersion = currentAppVersion
        }

    }

    fun subscribeCountryTopic(countryCode: String) {

        if (TextUtils.isEmpty(countryCode)) return

        subscribeToTopic("customer_country_$countryCode")

    }

    fun subscribeCustomerGroupTopic(customerGroupId: String?) {

        if (customerGroupId.isNullOrEmpty() || TextUtils.isEmpty(customerGroupId)) return

        subscribeToTopic("customer_group_$customerGroupId")

        //groups 3 and 6 exclude each other, so leave the other group's topic
        if (customerGroupId == "3") {
            unsubscribeFromTopic("customer_group_6")
        } else {
            // Any id other than 3, including 6, drops customer_group_3.
            unsubscribeFromTopic("customer_group_3")
        }

    }

    /**
     * Each of the three steps starts its own Firebase calls, and none waits for the one before it.
     */
    fun updateDeviceTopics() {
        syncAppVersionTopic()
        syncAndroidVersionTopic()
        subscribeManufacturerTopic()
    }

    fun subscribeManufacturerTopic() {
        subscribeToTopic("phone_manufacturer_${Build.MANUFACTURER}")
    }

    fun subscribeShoppingCountryTopic() {
        // Reads countryCode from a fresh preferences object; an empty value subscribes nothing.
        val shoppingCountryId = MalaichaPreferences(MainApplication.instance).countryCode
        if (TextUtils.isEmpty(shoppingCountryId)) return

        subscribeToTopic("shopping_country_$shoppingCountryId")
    }

    fun subscribeStoreTopic(collectionCenterName: String) {
        // The name is not checked here, so it is appended to store_ as given.
        subscribeToTopic("store_$collectionCenterName")
    }

    fun updateUserTypeTopics(bankingUser:Boolean){
        // Each call subscribes exactly one of banking_user and remit_user and unsubscribes the
        // other.
        if (bankingUser){
            subscribeToTopic("banking_user")
            unsubscribeFromTopic("remit_user")
        }else{
            subscribeToTopic("remit_user")
            unsubscribeFromTopic("banking_user")
        }
    }

}
