package za.co.normelix.malaicha.network.errors

/**
 * A server-side failure; safeApiCall gives it for a 500.
 */
class FailedDependencyException(message: String) : Throwable(message)
