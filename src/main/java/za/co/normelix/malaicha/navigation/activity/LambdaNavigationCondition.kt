package za.co.normelix.malaicha.navigation.activity

import androidx.navigation.d0.d

internal class LambdaNavigationCondition(
    private val condition: () -> Boolean
) : d.c {
    /**
     * Calls the lambda again on every check and keeps no result.
     */
    override fun a(): Boolean = condition()
}
