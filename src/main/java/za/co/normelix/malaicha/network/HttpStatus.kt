package za.co.normelix.malaicha.network

/**
 * Status codes the network layer compares and hands out. The HTTP ones carry their HTTP values;
 * the rest mark failures that never reached a server reply, so they are negative and stay apart
 * from every HTTP status and from -1, which means "no code".
 */
object HttpStatus {
    const val ok = 200
    const val badRequest = 400
    const val unauthorized = 401
    const val forbidden = 403
    const val notFound = 404
    const val notAcceptable = 406
    const val requestTimeout = 408
    const val tooManyRequests = 429
    const val internalError = 500
    const val serviceUnavailable = 503

    const val unknownError = -2
    const val parseError = -3
    const val noInternet = -4
    const val connectionLost = -5
}
