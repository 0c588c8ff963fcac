/*
 * Pairs a possibly null value with its LoadState and an optional message. The companion builders
 * set the state: success and loading carry data only, while error also carries the message
 * describing the failure.
 */
package za.co.normelix.malaicha.network

import java.util.Date
import za.co.normelix.malaicha.core.LoadState

/**
 * A generic class that holds a value with its loading status.
 */
class Resource<T>(
    val status: LoadState,
    val data: T? = null,
    val message: String? = null,
    date: Date? = null
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(
                LoadState.SUCCESS,
                data
            )
        }

        fun <T> error(message: String?, data: T?): Resource<T> {
            return Resource(
                LoadState.ERROR,
                data,
                message
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                LoadState.LOADING,
                data
            )
        }
    }
}
