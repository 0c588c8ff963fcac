/*
 * Step 4 of self sign-up. onCreateView inflates the layout and sets the activity's step count to
 * 4. onViewCreated attaches two observers to the activity-wide view model before asking for the
 * terms, and the fetched HTML is loaded into the WebView with no base URL. Verify copies the
 * checkbox into the shared model and, only when it is ticked, asks for the ultra-light customer;
 * that call's success opens the profile-created screen. Either call's failure shows the common
 * error dialog.
 */
package za.co.normelix.malaicha.kyc.ui.createcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.TermsAndConditionsBinding
import za.co.normelix.malaicha.db.model.response.TnCResponse
import za.co.normelix.malaicha.kyc.CreateCustomerActivity
import za.co.normelix.malaicha.network.ResourceState

/**
 * Self KYC step 4: the terms, fetched from the server. Accepting them and verifying creates the
 * ultra-light customer, then the profile-created screen opens.
 */
class CreateCustomerTermsNCondition : Fragment() {

    private lateinit var binding: TermsAndConditionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_customer_terms_n_condition, container, false)
        (activity as CreateCustomerActivity).setSteps(4)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = signUpViewModel()
        val model = viewModel.signUpModel
        // Starts from the answer kept in the shared model, which outlives this fragment because
        // the view model belongs to the activity.
        binding.setAccepted(model.isTermsAndConditionAccepted)
        viewModel.tncResult.observe(viewLifecycleOwner) {
            when (it) {
                is ResourceState.Success<*> -> binding.termsWebView.loadDataWithBaseURL(
                    null, (it.data as TnCResponse).tnc, "text/html", "utf-8", null)
                is ResourceState.Error -> showError(it)
                else -> {}
            }
        }
        viewModel.ultraLightCustomerResult.observe(viewLifecycleOwner) {
            when (it) {
                is ResourceState.Success<*> ->
                    findNavController().navigate(R.id.action_createCustomerTermsNCondition_to_createCustomerProfileCreated)
                is ResourceState.Error -> showError(it)
                else -> {}
            }
        }
        binding.cancelButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.verifyButton.setOnClickListener {
            model.isTermsAndConditionAccepted = binding.termsCheckBox.isChecked
            if (model.isTermsAndConditionAccepted) {
                viewModel.createUltralight()
            } else {
                (activity as CreateCustomerActivity).showErrorDialogWithoutMaterialTheme(
                    getString(R.string.kyc_accept_terms), true, null)
            }
        }
        // Called only after both observers are attached, so the reply has a listener. It runs on
        // every view creation, so the terms are fetched again each time.
        viewModel.fetchTnC()
    }
}
