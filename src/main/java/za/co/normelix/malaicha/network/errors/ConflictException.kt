/*
 * Throwable with a message and a private, defaulted status code.
 */
package za.co.normelix.malaicha.network.errors

import za.co.normelix.malaicha.network.HttpStatus

class ConflictException(message: String, private val code: Int = HttpStatus.unknownError) : Throwable(message)
