package za.co.normelix.malaicha.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import r.a.a
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseDataResponse {
    /**
     * Maps the HTTP status to an error. A null or unlisted code falls through to the last branch,
     * and the raw body is kept for callers.
     */
    private fun handleHttpError(
        msg: String?,
        code: Int?,
        json: String?
    ): ResourceState<Any> {

        a.c("Http Errors-" + msg + " + code = " + code)

        return when {
            code == HttpStatus.unauthorized -> {
                ResourceState.Error(
                    ApiErrors.TokenExpired("Refresh Token Expired"),
                    errorBody = json
                )
            }
            code == HttpStatus.badRequest -> {
                ResourceState.Error(
                    ApiErrors.Unauthorized("Bad Request"),
                    errorBody = json
                )
            }
            code == HttpStatus.internalError -> {
                ResourceState.Error(
                    ApiErrors.FailedDependency("Something went wrong,please try after some time"),
                    errorBody = json
                )
            }
            code == HttpStatus.forbidden -> {
                ResourceState.Error(
                    ApiErrors.BadRequest("Invalid user name or password"),
                    errorBody = json
                )
            }
            code == HttpStatus.notFound -> {
                ResourceState.Error(
                    ApiErrors.InternalServerError("Sever Not found error"),
                    errorBody = json
                )
            }
            else -> {
                ResourceState.Error(
                    ApiErrors.GatewayTimeout("Un-handeled Exception"),
                    errorBody = json
                )
            }
        }
    }

    /**
     * Every outcome becomes a ResourceState: a non-null body gives Success, anything else or any
     * thrown exception gives Error. Nothing escapes to the caller.
     */
    suspend fun <Result> getResult(block: suspend () -> Response<Result>): ResourceState<Any> {
        return try {
            val itemResponse: Response<Result> = block()
            if (itemResponse.isSuccessful) {

                val result: Result? = itemResponse.body()
                if (result != null) {
                    return ResourceState.Success(result, code = HttpStatus.ok)
                }
                // successful call without a body: look for an error description in the error body
                val gson = Gson()
                val type = SuccessTypeToken().type
                // The body stream can be read only once, so the string is kept and reused for both
                // parsing and the result.
                val errorBodyString = itemResponse.errorBody()?.string()
                try {
                    val errorResponse: ApiErrors.ErrorResponse? =
                        gson.fromJson(errorBodyString, type)
                    when {
                        // The three branches accept three error shapes: responseCode with
                        // responseDetail, the TypeTwo pair, or code with message. The first shape
                        // that is filled in wins.
                        errorResponse?.responseCode != -1 && !errorResponse?.responseDetail.isNullOrEmpty() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        !errorResponse?.responseCodeTypeTwo.isNullOrEmpty() && !errorResponse?.responseDetaiTypeTwo.isNullOrBlank() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        errorResponse?.code != -1 && !errorResponse?.message.isNullOrBlank() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        else -> throw NullPointerException()

                    }
                } catch (parseError: Exception) {
                    a.c("Failed to  parse JSON Exception " + parseError.message)
                    ResourceState.Error(
                        ApiErrors.JsonParseError("JsonSyntaxException Exception"),
                        errorBody = errorBodyString
                    )
                }
            } else {
                val gson = Gson()
                val type = ErrorTypeToken().type
                val errorBodyString = itemResponse.errorBody()?.string()
                try {
                    // The non-null declared type makes a null parse result throw on assignment. An
                    // empty error body therefore reaches handleHttpError.
                    val errorResponse: ApiErrors.ErrorResponse =
                        gson.fromJson(errorBodyString, type)
                    when {
                        errorResponse?.responseCode != -1 && !errorResponse?.responseDetail.isNullOrEmpty() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        !errorResponse?.responseCodeTypeTwo.isNullOrEmpty() && !errorResponse?.responseDetaiTypeTwo.isNullOrBlank() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        errorResponse?.code != -1 && !errorResponse?.message.isNullOrBlank() -> {
                            ResourceState.Error(
                                ApiErrors.GatewayTimeout("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        else -> throw NullPointerException()
                    }
                } catch (parseError: Exception) {
                    a.c("Failed to  parse JSON Exception  in HTTP error code section" + parseError.message)
                    handleHttpError(itemResponse.message(), itemResponse.code(), errorBodyString)
                }
            }
        } catch (itemError: ApiErrors.TokenExpired) {
            a.c("ApiErrors.TokenExpired>>>")
            ResourceState.Error(ApiErrors.TokenExpired("Refresh Token Expired"))
        } catch (responseError: HttpException) {
            a.c("HttpException>>>")
            ResourceState.Error(
                ApiErrors.ExpectationFailed("Internal error")
            )
        } catch (unKnowError: UnknownHostException) {
            a.c("UnknownHostException>>>")
            ResourceState.Error(
                ApiErrors.UnprocessableEntity("No Network,Plz check your internet connection")
            )
        } catch (timerOutError: TimeoutException) {
            a.c("TimeoutException>>>")
            ResourceState.Error(
                ApiErrors.ServiceUnavailable("Slow Network,Plz check your internet connection")
            )
        } catch (coroutineCancellationError: CancellationException) {
            a.c("CancellationException>>>")
            ResourceState.Error(
                ApiErrors.Forbidden("coroutines CancellationException")
            )
        } catch (gatewayTimeOutError: SocketTimeoutException) {
            a.c("SocketTimeoutException>>>")
            ResourceState.Error(
                ApiErrors.ServiceUnavailable("Slow Network,Plz check your internet connection")
            )
        } catch (generalError: Exception) {
            a.c("General exception>>>" + generalError.toString())
            ResourceState.Error(
                ApiErrors.NetworkError(
                    "Un-known Exception Exception code from server = (" + generalError.hashCode() + ") " + generalError.message
                )
            )
        }
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime for Gson, which erasure would
     * otherwise lose.
     */
    class SuccessTypeToken : TypeToken<ApiErrors.ErrorResponse>()
    class ErrorTypeToken : TypeToken<ApiErrors.ErrorResponse>()
}
