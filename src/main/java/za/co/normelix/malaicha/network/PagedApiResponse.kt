package za.co.normelix.malaicha.network

/**
 * A successful reply with its body, and the reply's "link" header (null when absent).
 */
data class PagedApiResponse<T>(val data: T, val linkHeader: String?) : ApiResponse<T>()
