package za.co.normelix.malaicha.registerprimeuser

import androidx.navigation.ui.AppBarConfiguration

/**
 * Wraps a lambda as an AppBarConfiguration.OnNavigateUpListener. Each call to onNavigateUp()
 * evaluates the lambda afresh.
 */
class BooleanFunctionAdapter(
    private val function: () -> Boolean
): AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }
}
