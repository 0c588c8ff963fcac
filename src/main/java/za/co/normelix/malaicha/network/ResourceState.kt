/*
 * The states of a resource request: Success carries data, Loading and Loaded are markers, and
 * Error holds an optional throwable plus the raw and parsed error bodies. Codes default to -1 when
 * none is given.
 */
package za.co.normelix.malaicha.network

import za.co.normelix.malaicha.network.errors.ErrorResponse

/**
 * Because Result is declared out, states typed ResourceState<Nothing> can stand in for a
 * ResourceState of any type.
 */
sealed class ResourceState<out Result> {
    data class Success<Result>(val data: Result, val code: Int): ResourceState<Result>()
    data class Loading(val code: Int = -1) : ResourceState<Nothing>()
    data class Loaded(val code: Int = -1): ResourceState<Nothing>()
    data class Error(val exception: Throwable? = null,
                     val code: Int = -1,
                     val errorBody: String? = null,
                     val parsedErrorBody: ErrorResponse? = null): ResourceState<Nothing>()
}
