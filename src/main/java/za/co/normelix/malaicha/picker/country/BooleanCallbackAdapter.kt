package za.co.normelix.malaicha.picker.country

import androidx.navigation.d0.d

// Exposes a Boolean-returning lambda as a navigation d.c listener
class BooleanCallbackAdapter constructor(private val invoker: () -> Boolean) : d.c {
    /**
     * Calls the lambda every time and returns its result; nothing is cached.
     */
    override fun a(): Boolean {
        return invoker.invoke()
    }
}
