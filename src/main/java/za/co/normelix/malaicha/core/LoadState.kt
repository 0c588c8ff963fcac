package za.co.normelix.malaicha.core

/**
 * The state of a load: RUNNING/SUCCESS/FAILED for paged product loads, LOADING/SUCCESS/ERROR for
 * network.Resource.
 */
enum class LoadState {
    RUNNING, SUCCESS, FAILED, LOADING, ERROR
}
