/*
 * Turns a Boolean lambda into an up-navigation listener that runs the lambda on every up press.
 */
package za.co.normelix.malaicha.navigation.activity

import androidx.navigation.ui.AppBarConfiguration

internal class LambdaNavigationCondition(
    private val condition: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = condition()
}
