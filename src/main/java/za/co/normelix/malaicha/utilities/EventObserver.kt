/*
 * Observes Event-wrapped values and calls the callback only with content not yet handled, ignoring
 * null events.
 */
package za.co.normelix.malaicha.utilities

import androidx.lifecycle.Observer

open class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
