/*
 * Wraps a Boolean lambda as an up-navigation listener; each onNavigateUp call returns the lambda's
 * current result.
 */
package za.co.normelix.malaicha.webview

import androidx.navigation.ui.AppBarConfiguration

class FunctionCondition (
     private val condition: () -> Boolean
): AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return condition()
    }
}
