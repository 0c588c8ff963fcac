package za.co.normelix.malaicha.network

/**
 * A successful reply without a body (or a 204).
 */
class NullResult<T> : ApiResponse<T>()
