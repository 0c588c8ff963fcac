/*
 * Wraps a suspending Retrofit call so that every outcome comes back as a ResourceState instead of
 * a thrown exception. safeApiCall runs the block and returns Success for a 2xx response with a
 * body. Otherwise it reads the error body text once and parses it with Gson into ErrorResponse,
 * and a parsed description gives Error with parsedErrorBody set. When parsing fails on a non-2xx
 * response, handleHttpError picks an exception type from the status code alone. Exceptions thrown
 * by the block itself are caught in order, and each is mapped to its own exception type and
 * message.
 */
package za.co.normelix.malaicha.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.network.errors.BadRequestException
import za.co.normelix.malaicha.network.errors.ErrorResponse
import za.co.normelix.malaicha.network.errors.ExpectationFailedException
import za.co.normelix.malaicha.network.errors.FailedDependencyException
import za.co.normelix.malaicha.network.errors.GatewayTimeoutException
import za.co.normelix.malaicha.network.errors.InternalServerException
import za.co.normelix.malaicha.network.errors.JsonParseErrorException
import za.co.normelix.malaicha.network.errors.NetworkException
import za.co.normelix.malaicha.network.errors.ServiceUnavailableException
import za.co.normelix.malaicha.network.errors.TokenExpiredException
import za.co.normelix.malaicha.network.errors.UnauthorizedException
import za.co.normelix.malaicha.network.errors.UnprocessableEntityException

/**
 * Holds no state; subclasses inherit safeApiCall and call it around each request.
 */
abstract class BaseDataResponse {
    /**
     * Fallback used only when a non-2xx error body cannot be turned into a described
     * ErrorResponse. The code is compared with the HttpStatus constants in order, and each match
     * yields a fixed exception and message while keeping the raw body text as errorBody. For
     * example HttpStatus.forbidden gives BadRequestException, and a code matching none of them, or
     * a null code, gives GatewayTimeoutException.
     */
    private fun handleHttpError(
        msg: String?,
        code: Int?,
        json: String?
    ): ResourceState<Any> {

        Timber.e("Http Errors-" + msg + " + code = " + code)

        return when {
            code == HttpStatus.unauthorized -> {
                ResourceState.Error(
                    TokenExpiredException("Refresh Token Expired"),
                    errorBody = json
                )
            }
            code == HttpStatus.badRequest -> {
                ResourceState.Error(
                    UnauthorizedException("Bad Request"),
                    errorBody = json
                )
            }
            code == HttpStatus.internalError -> {
                ResourceState.Error(
                    FailedDependencyException("Something went wrong,please try after some time"),
                    errorBody = json
                )
            }
            code == HttpStatus.forbidden -> {
                ResourceState.Error(
                    BadRequestException("Invalid user name or password"),
                    errorBody = json
                )
            }
            code == HttpStatus.notFound -> {
                ResourceState.Error(
                    InternalServerException("Sever Not found error"),
                    errorBody = json
                )
            }
            else -> {
                ResourceState.Error(
                    GatewayTimeoutException("Un-handeled Exception"),
                    errorBody = json
                )
            }
        }
    }

    /**
     * Every outcome becomes a ResourceState: a non-null body gives Success, anything else or any
     * thrown exception gives Error. A cancelled call gives Error carrying the CancellationException
     * itself, which callers check for. Nothing escapes to the caller.
     */
    suspend fun <Result> safeApiCall(block: suspend () -> Response<Result>): ResourceState<Any> {
        // The try is the function's value: the if/else below and every catch each evaluate to a
        // ResourceState, and only the Success case leaves early with return.
        return try {
            val itemResponse: Response<Result> = block()
            if (itemResponse.isSuccessful) {

                val result: Result? = itemResponse.body()
                if (result != null) {
                    // The reported code is HttpStatus.ok whatever the actual 2xx status was.
                    return ResourceState.Success(result, code = HttpStatus.ok)
                }
                // successful call without a body: look for an error description in the error body
                val gson = Gson()
                val type = SuccessTypeToken().type
                // string() reads the body stream, so it is read once here and the same text is
                // reused for parsing and for errorBody. Gson returns null for a null string, so
                // with no error body every test below fails and the else throws.
                val errorBodyString = itemResponse.errorBody()?.string()
                try {
                    val errorResponse: ErrorResponse? =
                        gson.fromJson(errorBodyString, type)
                    // The three tests look for a description in three field pairs, in priority
                    // order; all give the same Error, so the order only decides which fields must
                    // be filled. A responseCode of -1 fails the first test even with a
                    // responseDetail, and the later pairs are then checked. If errorResponse is
                    // null, null != -1 is true, so each test rests on its text field.
                    when {
                        errorResponse?.responseCode != -1 && !errorResponse?.responseDetail.isNullOrEmpty() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        !errorResponse?.responseCodeTypeTwo.isNullOrEmpty() && !errorResponse?.responseDetaiTypeTwo.isNullOrBlank() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        errorResponse?.code != -1 && !errorResponse?.message.isNullOrBlank() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString,
                                parsedErrorBody = errorResponse
                            )
                        }
                        else -> throw NullPointerException()

                    }
                } catch (parseError: Exception) {
                    // Also reached through the NullPointerException from the else branch, so a
                    // body with none of the three descriptions is reported as a JSON parse error.
                    Timber.e("Failed to  parse JSON Exception " + parseError.message)
                    ResourceState.Error(
                        JsonParseErrorException("JsonSyntaxException Exception"),
                        errorBody = errorBodyString
                    )
                }
            } else {
                val gson = Gson()
                val type = ErrorTypeToken().type
                val errorBodyString = itemResponse.errorBody()?.string()
                try {
                    // A missing, malformed or description-less body ends in the catch below,
                    // because the parse, the non-null assignment or the else branch throws.
                    val errorResponse: ErrorResponse =
                        gson.fromJson(errorBodyString, type)
                    // Same field tests and outcome as the 2xx branch; a match keeps both the raw
                    // text and the parsed object.
                    when {
                        errorResponse?.responseCode != -1 && !errorResponse?.responseDetail.isNullOrEmpty() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        !errorResponse?.responseCodeTypeTwo.isNullOrEmpty() && !errorResponse?.responseDetaiTypeTwo.isNullOrBlank() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        errorResponse?.code != -1 && !errorResponse?.message.isNullOrBlank() -> {
                            ResourceState.Error(
                                GatewayTimeoutException("Unhandled Exception"),
                                errorBody = errorBodyString, parsedErrorBody = errorResponse
                            )
                        }
                        else -> throw NullPointerException()
                    }
                } catch (parseError: Exception) {
                    Timber.e("Failed to  parse JSON Exception  in HTTP error code section" + parseError.message)
                    // Unlike the 2xx branch, a failed parse here falls back to the status code and
                    // Retrofit's status message, and still keeps the raw text as errorBody.
                    handleHttpError(itemResponse.message(), itemResponse.code(), errorBodyString)
                }
            }
        } catch (itemError: TokenExpiredException) {
            Timber.e("TokenExpiredException>>>")
            // A TokenExpiredException thrown by the block is replaced by a new one that carries no
            // errorBody.
            ResourceState.Error(TokenExpiredException("Refresh Token Expired"))
        } catch (responseError: HttpException) {
            // Any HttpException thrown by the block becomes ExpectationFailedException; its status
            // and body are not read.
            Timber.e("HttpException>>>")
            ResourceState.Error(
                ExpectationFailedException("Internal error")
            )
        } catch (unKnowError: UnknownHostException) {
            Timber.e("UnknownHostException>>>")
            // A failed host lookup is reported as no network connection.
            ResourceState.Error(
                UnprocessableEntityException("No Network,Plz check your internet connection")
            )
        } catch (timerOutError: TimeoutException) {
            Timber.e("TimeoutException>>>")
            ResourceState.Error(
                ServiceUnavailableException("Slow Network,Plz check your internet connection")
            )
        } catch (coroutineCancellationError: CancellationException) {
            Timber.e("CancellationException>>>")
            ResourceState.Error(coroutineCancellationError)
        } catch (gatewayTimeOutError: SocketTimeoutException) {
            // TimeoutException and SocketTimeoutException are unrelated types, so each needs its
            // own catch; both give the same ServiceUnavailableException message.
            Timber.e("SocketTimeoutException>>>")
            ResourceState.Error(
                ServiceUnavailableException("Slow Network,Plz check your internet connection")
            )
        } catch (generalError: Exception) {
            // Catch-all for any other exception; the number in the message is the exception's
            // hashCode(), not an HTTP status.
            Timber.e("General exception>>>" + generalError.toString())
            ResourceState.Error(
                NetworkException(
                    "Un-known Exception Exception code from server = (" + generalError.hashCode() + ") " + generalError.message
                )
            )
        }
    }

    /**
     * Subclassing TypeToken captures ErrorResponse as a Type for Gson; both tokens produce the
     * same type and differ only in which branch uses them.
     */
    class SuccessTypeToken : TypeToken<ErrorResponse>()
    class ErrorTypeToken : TypeToken<ErrorResponse>()
}
