/*
 * Sets up process-wide services when the app starts and exposes the running application to code
 * that has no Android context. onCreate registers the object as a process lifecycle observer,
 * publishes it through instance, plants the log tree and starts analytics. On older platforms it
 * installs a TLS provider, then gives itself to GeneralDataStoreRepository as its context. Every
 * accessor reads instance, so all of them return null until onCreate has run.
 */
package za.co.normelix.malaicha

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import timber.log.Timber
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.CountryList
import za.co.normelix.malaicha.logging.Logger
import za.co.normelix.malaicha.utilities.CountryUtils
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper
import za.co.normelix.malaicha.utilities.countryselector.CountryBuilder
import za.co.normelix.malaicha.utilities.countryselector.CountrySelectorFactory

class MainApplication : MultiDexApplication(), LifecycleObserver {

    companion object {
        private var countryBuilder: CountryBuilder? = null

        @JvmStatic
        fun loadCountryBuilder(): CountryBuilder? {
            // Overwrites the stored builder with whatever the factory returns on every call, so
            // nothing from an earlier call is reused; getCountryBuilder goes through here too.
            countryBuilder = CountrySelectorFactory.getCountryBuilder()
            return countryBuilder
        }

        /**
         * Assigned only in onCreate, so it stays null before the application starts.
         */
        var instance: MainApplication? = null
            private set
    }

    /** The running application, for code outside the Android components. */
    object accessors {
        @JvmStatic
        fun getContext(): Context? = instance

        fun getInstance(): MainApplication? = instance

        fun getCountryBuilder(): CountryBuilder? = loadCountryBuilder()

        /**
         * The app's settings for the customer's country: its entry of the country configuration
         * (with the care contacts); null before the application starts or for an unknown country.
         */
        fun getAppConfigEntity(): CountryList? = instance?.let { app ->
            CountryUtils.getCountryList(app).firstOrNull { it.countryCode == MalaichaPreferences(app).countryCode }
        }
    }

    /**
     * Main-thread coroutine scope owned by the application. Once it is cancelled, every coroutine
     * launched in it stops and any new launch is cancelled at once.
     */
    val mainScope: CoroutineScope = MainScope()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppKilled() {
        mainScope.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Published before the rest of startup, so the analytics and data store setup below can
        // already reach the application through accessors.
        instance = this
        // Planted before analytics starts, so log calls made during that setup already reach
        // LogTree.
        Timber.plant(LogTree())
        AnalyticsHelper.getInstance().init(this)

        // Older platforms need an updated security provider for TLSv1.2
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Each failure is printed and startup goes on with whatever provider the platform
            // already has.
            try {
                ProviderInstaller.installIfNeeded(applicationContext)
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }
        }
        val dataStoreRepository = GeneralDataStoreRepository.getInstance()
        // AuthRepository reads this context when it is constructed, so no repository may be built
        // before this line. If getInstance returns null, this line throws and startup stops.
        dataStoreRepository!!.context = this

        // Crashlytics
        if (BuildConfig.FLAVOR.equals("live", ignoreCase = true)
                && BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            // Release
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        } else {
            FirebaseCrashlytics.getInstance().sendUnsentReports()
        }

        // Use compat vector on lower SDK versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    // Forwards info-and-above logs and their throwables to the crash logger
    private class LogTree : Timber.Tree() {
        override fun isLoggable(tag: String?, priority: Int): Boolean {
            // Timber checks this first, so verbose and debug calls never reach log.
            return priority >= Log.INFO
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) return
            Logger.log(priority, tag, message)
            // Messages at info and above are always forwarded. A throwable is forwarded only at
            // error or warning level, so one logged at info or assert keeps just its message.
            if (t == null) return
            if (priority == Log.ERROR) {
                Logger.logError(t)
            } else if (priority == Log.WARN) {
                Logger.logWarning(t)
            }
        }
    }
}
