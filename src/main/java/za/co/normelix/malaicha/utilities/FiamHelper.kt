/*
 * Caps Firebase In-App Messaging impressions per day and forwards app events to that SDK. The
 * shared state lives in MalaichaPreferences: an impression count, the yyyyMMdd date it belongs to,
 * and a daily limit. resetCountIfNewDay zeroes the count and lifts suppression when the stored
 * date is not today. The impression listener calls it, increments the count and suppresses
 * messages once the limit is reached. triggerEvent calls logEvent either at once or after one
 * second on the main thread.
 */
package za.co.normelix.malaicha.utilities

import android.text.TextUtils
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.InAppMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication

class FiamHelper {

    fun resetCountIfNewDay() {

        val malaichaPreferences = MalaichaPreferences(MainApplication.instance?.applicationContext)
        val date = malaichaPreferences.fiamImpressionDate
        // Dates are compared as yyyyMMdd strings, so any stored value other than today's string
        // counts as a new day.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val formattedDate= sdf.format(Date())

        //Reset counter if Day has changed
        if (date != formattedDate) {
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false) //Allow FIAM messages again
            malaichaPreferences.fiamImpressionCount = 0
            malaichaPreferences.fiamImpressionDate = formattedDate
        }
        Timber.d("FiamHelper: Counter and Date reset --> %d, %s", malaichaPreferences.fiamImpressionCount, malaichaPreferences.fiamImpressionDate)
    }

    fun registerImpressionListener() {
        FirebaseInAppMessaging.getInstance().addImpressionListener(object: FirebaseInAppMessagingImpressionListener {
            // Runs for each displayed message and is the only place in this class where the count
            // grows.
            override fun impressionDetected(event: InAppMessage) {
                resetCountIfNewDay()
                val malaichaPreferences = MalaichaPreferences(MainApplication.instance?.applicationContext)
                val count = malaichaPreferences.fiamImpressionCount
                // This is read after resetCountIfNewDay, so on a day change it already holds
                // today's date and the count is 0.
                val date = malaichaPreferences.fiamImpressionDate
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val formattedDate= sdf.format(Date())

                val newCount = count.plus(1)
                Timber.d("FiamHelper: Impression Count --> %d", newCount)
                Timber.d("FiamHelper: Impression Date --> %s", date)

                //Set local storage value
                malaichaPreferences.fiamImpressionCount = newCount
                // The count is reset on a new day before it is incremented and stored. Suppression
                // needs both the limit reached and a stored date of today. Otherwise the else
                // branch calls resetCountIfNewDay and allows messages again.
                if (newCount >= malaichaPreferences.fiamDailyLimit && date.equals(formattedDate, ignoreCase = true)) {
                    FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true) //Suppress further FIAM messages today
                    Timber.d("FiamHelper: Messagging Suppressed --> True")
                } else {
                    resetCountIfNewDay()
                    FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false) //Allow FIAM messages again
                    Timber.d("FiamHelper: Messagging Suppressed --> False")
                }
            }
        })
    }

    fun logEvent(event: String) {
        // The same pattern is applied to the logged name and to the triggered name, so the log
        // shows what the SDK receives.
        Timber.d( "FiamHelper: Triggered Event --> %s", event.formatAsRegex("[^a-zA-Z_]"))
        FirebaseInAppMessaging.getInstance().triggerEvent(event.formatAsRegex("[^a-zA-Z_]"))
        val malaichaPreferences = MalaichaPreferences(MainApplication.instance?.applicationContext)
        val countryCode = malaichaPreferences.countryCode
        //Log Country Code Event
        if (!TextUtils.isEmpty(countryCode)) {
            // Only when a country code is stored, a second event is triggered: code ZA and event
            // home give ZA_home before formatting.
            val countryCodeEvent = "${countryCode}_${event}"
            Timber.d( "FiamHelper: Triggered Event --> %s", countryCodeEvent.formatAsRegex("[^a-zA-Z_]"))
            FirebaseInAppMessaging.getInstance().triggerEvent(countryCodeEvent.formatAsRegex("[^a-zA-Z_]"))
        }
    }

    fun triggerEvent(event: String, delay: Boolean) {
        Timber.d( "FiamHelper: Triggered Event --> %s", event.formatAsRegex("[^a-zA-Z_]"))
        if (delay) {
            // The scope is created per call and not stored. The wait happens on IO, and logEvent
            // then runs on Dispatchers.Main.
            CoroutineScope(Dispatchers.IO).launch {
                kotlinx.coroutines.delay(1000L)
                withContext(Dispatchers.Main) {
                    logEvent(event)
                }
            }
        } else {
            logEvent(event)
        }
    }
}
