/*
 * Lets a caller-supplied check decide each up-navigation request that AppBarConfiguration passes
 * to this listener.
 */
package za.co.normelix.malaicha.newlogin

import androidx.navigation.ui.AppBarConfiguration

class ScreenGuardCondition(
    private val condition: (() -> Boolean)
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return condition()
    }
}
