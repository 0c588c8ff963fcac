/*
 * Throwable that carries the VerifyOTPResponse alongside a possibly null message.
 */
package za.co.normelix.malaicha.network.errors

import za.co.normelix.malaicha.db.model.response.VerifyOTPResponse

class OtpVerificationException(message: String?, val data: VerifyOTPResponse) : Throwable(message)
