/*
 * Function object that accepts any Intent and does nothing, for use wherever an (Intent) -> Unit
 * is required.
 */
package za.co.normelix.malaicha.utilities

import android.content.Intent

object NoOpIntentHandler : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        accept(intent)
    }

    @Suppress("UNUSED_PARAMETER")
    fun accept(intent: Intent) {
        /* No operation */
    }
}
