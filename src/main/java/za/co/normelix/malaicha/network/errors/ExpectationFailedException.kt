package za.co.normelix.malaicha.network.errors

/**
 * An HTTP error thrown by Retrofit itself (HttpException).
 */
class ExpectationFailedException(message: String) : Throwable(message)
