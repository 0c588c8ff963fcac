package za.co.normelix.malaicha.registerprimeuser

import androidx.appcompat.app.AppCompatActivity
import za.co.normelix.malaicha.Callback

/**
 * The Prime screen's host, opened from the Prime dialog's "Find out more". It closes when the
 * Prime request completes. Its fragment, PrimeUsersFragment, comes with the Prime job.
 */
class PrimeUsersActivity : AppCompatActivity(), Callback {

    override fun setBusy(isBusy: Boolean) {
    }

    override fun onComplete() {
        finish()
    }
}
