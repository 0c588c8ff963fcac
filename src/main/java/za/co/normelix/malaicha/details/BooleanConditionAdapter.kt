package za.co.normelix.malaicha.details

import androidx.navigation.d0.d

/**
 * Adapts a function returning a boolean to the [d.c] callback.
 */
class BooleanConditionAdapter(private val condition: () -> Any?) : d.c {

    override fun a(): Boolean {
        // Condition must return a non-null Boolean; anything else throws ClassCastException.
        return condition() as Boolean
    }
}
