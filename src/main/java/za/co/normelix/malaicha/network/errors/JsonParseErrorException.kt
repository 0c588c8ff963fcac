package za.co.normelix.malaicha.network.errors

/**
 * A reply body that could not be parsed.
 */
class JsonParseErrorException(message: String) : Throwable(message)
