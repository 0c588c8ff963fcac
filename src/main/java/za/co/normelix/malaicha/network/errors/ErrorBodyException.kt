/*
 * Throwable that keeps the parsed body, using its ResponseDetail value, possibly null, as message.
 */
package za.co.normelix.malaicha.network.errors

class ErrorBodyException(val errorBody: CustomErrorBody) : Throwable(errorBody.responseDetaiTypeTwo)
