package za.co.normelix.malaicha.newhome.ui.history

/** Whether a history load is running, done or failed. */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}

/**
 * The state of the history's loading, with the message the retry row shows (none while loading or
 * once loaded).
 */
data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)

        fun loadingInitial() = NetworkState(Status.RUNNING)

        fun loadingMore() = NetworkState(Status.RUNNING)

        fun loaded() = LOADED

        fun empty() = NetworkState(Status.SUCCESS, "No transactions yet")

        fun endReached(msg: String) = NetworkState(Status.SUCCESS, msg)

        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
