package za.co.normelix.malaicha.network.errors

/**
 * The refresh token has expired; safeApiCall gives it for a 401.
 */
class TokenExpiredException(message: String) : Throwable(message)
