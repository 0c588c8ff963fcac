/*
 * Hosts the pre-customer-creation flow inside a navigation host. The NavController found in
 * onCreate drives both the toolbar up arrow and the home menu item, so onCreate must run before
 * either is used. On the thanks destination, the home item closes the activity instead of stepping
 * back.
 */
package za.co.normelix.malaicha.kyc

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.base.BaseActivity

class PreCreateCustomerActivity : BaseActivity() {
    private lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        // Top-level destinations come from the graph's start destination. Because the fallback
        // returns false, pressing up at the top is reported as unhandled and nothing else happens.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {
                override fun onNavigateUp(): Boolean {
                    return false
                }
            }).build()
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    /**
     * The action bar and the no-network layout change together: true shows both, false hides both.
     */
    override fun showHideNetworkLayout(layoutVisible: Boolean) {
        if (layoutVisible) {
            supportActionBar?.show()
            findViewById<View>(R.id.layoutContainerNoNetwork)?.visibility = View.VISIBLE
        } else {
            supportActionBar?.hide()
            findViewById<View>(R.id.layoutContainerNoNetwork)?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_customer_activity)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navController = findNavController(R.id.pre_create_container)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            val thanksFragmentCurrent =  navController.currentDestination

            // On the thanks screen, going back would return to the request form, so home ends the
            // activity instead.
            if(thanksFragmentCurrent!=null && thanksFragmentCurrent.id == R.id.thanksForRequestingFragment){
                finish()
            } else {
                onBackPressed()
            }

        } else {
            // Any other item, including a null item, closes the activity.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
