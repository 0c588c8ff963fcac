/*
 * Flag function that always answers false, whether invoked or queried.
 */
package za.co.normelix.malaicha.navigation.activity

object DisabledFlagSupplier : () -> Boolean {

    override fun invoke(): Boolean = isEnabled()

    fun isEnabled(): Boolean = false
}
