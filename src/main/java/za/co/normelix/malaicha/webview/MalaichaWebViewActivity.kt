package za.co.normelix.malaicha.webview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import za.co.normelix.malaicha.R

/**
 * Shows a web page in the app: webview_graph's MalaichaWebViewFragment, whose arguments are this
 * activity's extras ("web_url", the page, and "title", which the fragment hands to updateTitle).
 * Up closes the screen.
 */
class MalaichaWebViewActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_malaicha_web_view)
        navController = (supportFragmentManager.findFragmentById(R.id.web_view_fragment) as NavHostFragment).navController
        navController.setGraph(R.xml.webview_graph, intent.extras)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(FunctionCondition { finish(); true })
            .build()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun updateTitle(title: String) {
        setTitle(title)
    }
}
