package za.co.normelix.malaicha.picker.country

import androidx.navigation.ui.AppBarConfiguration

// Exposes a Boolean-returning lambda as a navigation AppBarConfiguration.OnNavigateUpListener
class BooleanCallbackAdapter constructor(private val invoker: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    /**
     * Calls the lambda every time and returns its result; nothing is cached.
     */
    override fun onNavigateUp(): Boolean {
        return invoker.invoke()
    }
}
