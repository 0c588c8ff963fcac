/*
 * Throwable with a message and a private status code that has a default.
 */
package za.co.normelix.malaicha.network.errors

import za.co.normelix.malaicha.network.HttpStatus

class BadRequestException(message: String, private val code: Int = HttpStatus.forbidden) : Throwable(message)
