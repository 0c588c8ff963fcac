/*
 * The failed ApiResponse, with a message and status code; errors built from a Throwable use code
 * 0.
 */
package za.co.normelix.malaicha.network

data class ApiErrorResponse<T>(val errorMessage: String, val errorCode: Int) : ApiResponse<T>()
