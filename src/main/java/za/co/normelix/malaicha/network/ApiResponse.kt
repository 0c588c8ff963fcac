/*
 * Turns a Retrofit Response or a Throwable into one of the sealed result types. A successful
 * response with a body becomes PagedApiResponse and keeps the "link" header. A successful response
 * with no body, or any 204, becomes NullResult. A failed response becomes ApiErrorResponse with
 * the HTTP status code.
 */
package za.co.normelix.malaicha.network

import retrofit2.Response

sealed class ApiResponse<T> {
    companion object {
        fun <T> apiErrorFrom(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(errorMessage = error.message ?: "unknown error", errorCode = 0)
        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) // HTTP 204 has no content
                    NullResult()
                else
                    PagedApiResponse<T>(data = body, linkHeader = response.headers()?.get("link"))
            } else {
                val errorMsg = response.errorBody()?.string()
                // The raw error body text is preferred; when it is null or empty, the HTTP status
                // message is used instead.
                val errorMessage =  if (errorMsg.isNullOrEmpty()) {
                    response.message()
                } else {
                    errorMsg
                }
                ApiErrorResponse(errorMessage ?: "unknown error", response.code())
            }
        }
    }
}
