/*
 * Inflates the thank-you layout shown after a call-back request and does nothing more. No view
 * model or click listener is set up in this class, so its Home button is not wired here.
 */
package za.co.normelix.malaicha.kyc.ui.precreatecustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import za.co.normelix.malaicha.R

/**
 * The thanks screen (thanksForRequestingFragment) after a call-back request; Home closes
 * PreCreateCustomerActivity.
 */
class ThanksForRequestingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_thanks_for_requesting, container, false)
}
