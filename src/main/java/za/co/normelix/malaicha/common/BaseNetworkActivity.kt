/*
 * Base activity that tells subclasses the connectivity state through onConnectionChanged, where
 * true means offline. It checks once on every resume. Between onStart and onStop it checks again
 * on each connectivity broadcast, and it handles each broadcast on the UI thread. onCreate also
 * registers an impression listener through FiamHelper.
 */
package za.co.normelix.malaicha.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import za.co.normelix.malaicha.utilities.FiamHelper
import za.co.normelix.malaicha.utilities.isNetworkAvailable

abstract class BaseNetworkActivity : AppCompatActivity() {

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runOnUiThread {
                // The flag is the inverse of the check: when a network is reachable, the subclass
                // receives false, meaning not offline.
                if (context.isNetworkAvailable()) {
                    onConnectionChanged(false)
                } else {
                    onConnectionChanged(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FiamHelper().registerImpressionListener()
    }

    /**
     * Called whenever the network state is checked.
     *
     * @param isOffline true when no network is available, false when it is
     */
    abstract fun onConnectionChanged(isOffline: Boolean)

    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable()) {
            onConnectionChanged(false)
        } else {
            onConnectionChanged(true)
        }
    }

    private fun registerConnectivityReceiver() {
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(CONNECTIVITY_ACTION)
            registerReceiver(connectivityReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        // The receiver is registered on each start and removed on each stop, so broadcasts reach
        // the subclass only while the activity is started.
        registerConnectivityReceiver()
        super.onStart()
    }

    override fun onStop() {
        // unregisterReceiver throws when the receiver is not registered, as happens when
        // registration failed in onStart; the catch lets onStop still reach super.onStop.
        try {
            unregisterReceiver(connectivityReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }
}
