package za.co.normelix.malaicha.newhome

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.authentication.AppVersionUpdates
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.clearDataFromLogout

/**
 * The signed-in customer's home: a bottom navigation over the Home, Shop, Cart, Recipients and
 * History tabs (the mobile_navigation ids). Callers name the tab to open by putting its menu id
 * (for instance R.id.navigation_cart) under [navigationKey] or [selectedItemKey]; without either,
 * or with an id that is not a tab, Home is selected. Each tab opens its mobile_navigation
 * destination; a tab whose screen is not in the graph yet stays unselected.
 */
class CustomerDashboardActivity : BaseActivity() {

    private lateinit var navView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_dashboard)
        navView = findViewById(R.id.nav_view)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(navView, navHost.navController)
        // Each destination shows its label as the title; the shop's product screens set their own.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ -> destination.label?.let { title = it } }
        // The placeholder icons differ only by colour, which the default tint would hide.
        navView.itemIconTintList = null
        // On a re-creation the view restores the tab the user had selected.
        if (savedInstanceState == null) {
            requestedTab(intent)?.let { navView.selectedItemId = it }
        }
    }

    /**
     * The tab an intent asks for: the id under [navigationKey] first, then under
     * [selectedItemKey]; null when neither holds one of the menu's ids.
     */
    private fun requestedTab(intent: Intent?): Int? =
        listOf(navigationKey(), selectedItemKey)
            .map { key -> intent?.getIntExtra(key, 0) ?: 0 }
            .firstOrNull { id -> id != 0 && navView.menu.findItem(id) != null }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logout_menu, menu)
        return true
    }

    /**
     * Log out ends the session on the server (SARB/v4/logout, then the token is revoked), clears
     * the session data and returns to log in.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.ic_logout) return super.onOptionsItemSelected(item)
        val loginViewModel = ViewModelProvider(this).get(AppVersionUpdates.LoginViewModel::class.java)
        loginViewModel.getLogoutStatus().observe(this) {
            clearDataFromLogout()
            startActivity(Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        loginViewModel.logout(MalaichaPreferences(this).accessToken)
        return true
    }

    override fun showHideNetworkLayout(layoutVisible: Boolean) {
        findViewById<View>(R.id.layoutContainerNoNetwork)?.visibility =
            if (layoutVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /** Extra key (Int, a bottom-navigation item id) of the tab to open. */
        const val selectedItemKey = "selectedItemKey"

        private const val NAVIGATION_KEY = "navigationKey"

        /** Extra key (Int, a bottom-navigation item id) of the tab to navigate to. */
        @JvmStatic
        fun navigationKey(): String = NAVIGATION_KEY
    }
}
