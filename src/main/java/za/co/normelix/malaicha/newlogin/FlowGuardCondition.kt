/*
 * Adapts a boolean lambda into AppBarConfiguration's up-navigation listener, evaluating it again
 * on every up request.
 */
package za.co.normelix.malaicha.newlogin

import androidx.navigation.ui.AppBarConfiguration

class FlowGuardCondition(
    private val condition: (() -> Boolean)
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return condition()
    }
}
