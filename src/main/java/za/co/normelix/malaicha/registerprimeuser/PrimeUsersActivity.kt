package za.co.normelix.malaicha.registerprimeuser

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import za.co.normelix.malaicha.Callback
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.base.BaseActivity

/**
 * The Prime screen's host, opened from the Prime dialog's "Find out more": it shows
 * prime_users_navigation_graph (PrimeUsersFragment, then PrimeSuccessRequestFragment). Up leaves
 * the screen from its first page. When the session has expired (PrimeUsersFragment's 401/403
 * dialog), onComplete logs out to the login screen.
 */
class PrimeUsersActivity : BaseActivity(), Callback {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prime_users)
        navController = (supportFragmentManager.findFragmentById(R.id.primeUsersHostFragment) as NavHostFragment).navController
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(BooleanFunctionAdapter { finish(); true })
            .build()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun showHideNetworkLayout(layoutVisible: Boolean) {
        // The page shows its own loading overlay; this screen has no network notice.
    }

    override fun setBusy(isBusy: Boolean) {
    }

    override fun onComplete() {
        redirectToLogin()
    }
}
