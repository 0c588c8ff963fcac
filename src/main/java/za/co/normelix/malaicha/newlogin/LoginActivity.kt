package za.co.normelix.malaicha.newlogin

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.base.BaseActivity
import za.co.normelix.malaicha.binding.NoNetworkBindingImpl
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity

/**
 * The sign-in host: login_navigation_graph (loginFragment, verifyOtpFragment, tsAndCsFragment, the
 * country picker, forgot PIN and the re-upload screen) in layout activity_login, with its no-network banner and loading overlay.
 * The menu's country picker item takes the current screen's action_*_to_country_picker_graph.
 */
class LoginActivity : BaseActivity() {

    private lateinit var binding: NoNetworkBindingImpl
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, null, false)
        setContentView(binding.root)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // (NavigationUI's action bar set-up needs customview's Openable, which this build lacks.)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { title = it }
            supportActionBar?.setDisplayHomeAsUpEnabled(destination.id != R.id.loginFragment)
        }
        // Documents of the stored customer still waiting: the re-upload screen comes first.
        val documents = ViewModelProvider(this).get(LoginActivityViewModel::class.java)
        documents.getImageCountLiveData().observe(this) { pending ->
            if (pending == 1 && navController.currentDestination?.id == R.id.loginFragment) {
                navController.navigate(R.id.action_loginFragment_to_reuploadImage)
            }
        }
        documents.getImageList()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.login_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_country_picker) {
            val action = when (navController.currentDestination?.id) {
                R.id.loginFragment -> R.id.action_loginFragment_to_country_picker_graph
                R.id.verifyOtpFragment -> R.id.action_verifyOtpFragment_to_country_picker_graph
                R.id.tsAndCsFragment -> R.id.action_tsAndCsFragment_to_country_picker_graph
                else -> null
            }
            action?.let { navController.navigate(it) }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showHideNetworkLayout(layoutVisible: Boolean) {
        binding.root.findViewById<View>(R.id.layoutContainerNoNetwork).visibility =
            if (layoutVisible) View.VISIBLE else View.GONE
    }

    /** The loading overlay (layout_indicator) over the current sign-in screen. */
    fun showLoading(show: Boolean) {
        binding.root.findViewById<View>(R.id.layout_indicator).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /** Leaves sign-in for the home dashboard (newhome.CustomerDashboardActivity). */
    fun openDashboard() {
        val intent = Intent(this, CustomerDashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
