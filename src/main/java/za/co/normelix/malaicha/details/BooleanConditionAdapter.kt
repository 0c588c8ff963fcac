package za.co.normelix.malaicha.details

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a function returning a boolean to the [AppBarConfiguration.OnNavigateUpListener] callback.
 */
class BooleanConditionAdapter(private val condition: () -> Any?) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        // Condition must return a non-null Boolean; anything else throws ClassCastException.
        return condition() as Boolean
    }
}
