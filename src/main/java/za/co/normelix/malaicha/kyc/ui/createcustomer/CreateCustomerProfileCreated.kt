package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.AbstractCreateProfileBinding

/**
 * The ultra-light customer exists. Done ends the sign-up on the success screen; "get full profile"
 * goes on to the photos and the signature.
 */
class CreateCustomerProfileCreated : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractCreateProfileBinding>(
            inflater, R.layout.fragment_create_customer_profile_created, container, false)
        binding.btnDone.setOnClickListener {
            findNavController().navigate(R.id.action_createCustomerProfileCreate_to_createCustomeKycSuccess)
        }
        binding.btnGetFull.setOnClickListener {
            findNavController().navigate(R.id.action_createCustomerProfileCreated_to_createCustomerPhoto)
        }
        return binding.root
    }
}
