package za.co.normelix.malaicha.registerprimeuser

import androidx.navigation.d0.d

/**
 * Wraps a lambda as d.c. Each call to a() evaluates the lambda afresh.
 */
class BooleanFunctionAdapter(
    private val function: () -> Boolean
): d.c {

    override fun a(): Boolean {
        return function.invoke()
    }
}
