package za.co.normelix.malaicha.utilities

/**
 * A one-shot LiveData value: getContentIfNotHandled gives the content once, then null.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
