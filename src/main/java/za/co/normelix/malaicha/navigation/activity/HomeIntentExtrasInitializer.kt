/*
 * Prepares an intent for the customer dashboard so that it opens on the home navigation item. It
 * does this by storing that item's id under the dashboard's selected-item key.
 */
package za.co.normelix.malaicha.navigation.activity

import android.content.Intent
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity

internal object HomeIntentExtrasInitializer : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putHomeExtras()
    }

    fun Intent.putHomeExtras() {
        putExtra(
            CustomerDashboardActivity.selectedItemKey,
            R.id.navigation_home
        )
    }
}
