package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ButtonTextBinding

/**
 * The sign-up is done. Its button leaves as back does here: to the log-in screen (the activity's
 * onBackPressed).
 */
class CreateCustomerKycSuccess : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ButtonTextBinding>(
            inflater, R.layout.fragment_create_customer_kyc_success, container, false)
        binding.actionButton.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }
}
