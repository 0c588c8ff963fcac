package za.co.normelix.malaicha.newsplash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.repository.SyncRepository
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.newsplash.viewmodel.HeartBeatViewModel
import za.co.normelix.malaicha.newsplash.viewmodel.HeartBeatViewModelFactory
import za.co.normelix.malaicha.newsplash.viewmodel.SplashViewModel
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The launcher: fills the lookup lists (on the first open) and syncs them, checks the server's
 * heartbeat (data-free setting) and pending uploads, then goes to
 * the dashboard when a session is stored, to log in when SHOULD_SHOW_PRELOGIN is false, and else
 * shows the pre-login choices.
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var prefs: MalaichaPreferences
    private var heartBeatDone = false
    private var uploadCheckDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        prefs = MalaichaPreferences(this)
        // the log-in's UDID and the OTP check's read the stored device id: stored before either
        prefs.storeImei()
        SyncRepository.getInstance(applicationContext)

        val heartBeatViewModel = ViewModelProvider(this, HeartBeatViewModelFactory()).get(HeartBeatViewModel::class.java)
        heartBeatViewModel.getHeartBeatStatus().observe(this) { reachable ->
            heartBeatViewModel.applyDataFreeSetting(reachable, prefs)
            heartBeatDone = true
            moveOn()
        }
        val splashViewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        splashViewModel.uploadResult.observe(this) {
            uploadCheckDone = true
            moveOn()
        }
        heartBeatViewModel.requestHeartBeat()
        splashViewModel.checkForUpload()
    }

    private fun moveOn() {
        if (!heartBeatDone || !uploadCheckDone || isFinishing) return
        when {
            !prefs.accessToken.isNullOrEmpty() -> open(CustomerDashboardActivity::class.java)
            !intent.getBooleanExtra("SHOULD_SHOW_PRELOGIN", true) -> open(LoginActivity::class.java)
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) == null ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, NavHostFragment.create(R.xml.splash_navigation_graph))
                    .commit()
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
        finish()
    }
}
