/*
 * Throwable with a possibly null message and a private, defaulted status code.
 */
package za.co.normelix.malaicha.network.errors

import za.co.normelix.malaicha.network.HttpStatus

class UnauthorizedException(message: String?, private val code: Int = HttpStatus.badRequest) : Throwable(message)
