/*
 * Shows the stored terms as HTML and waits for Accept. The view model is reset before its
 * observers are attached. Accept shows the activity's loading state and sends the request. Either
 * observer then hides the loading again: a response records the acceptance and opens the
 * dashboard, and an error shows a toast.
 */
package za.co.normelix.malaicha.newlogin.ui.tsandcs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.TermsAndConditionsBinding2
import za.co.normelix.malaicha.newlogin.LoginActivity
import za.co.normelix.malaicha.utilities.EventObserver
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.viewmodel.TermsViewModel

/**
 * Destination tsAndCsFragment (layout fragment_ts_and_cs): shows the terms kept at login
 * (TermsViewModel.getTnCText) in webViewTsAndCs. Accept sends the terms request
 * (TermsViewModel.fetchTerms); once the server answers, the acceptance is kept and the customer
 * goes on to the dashboard.
 */
class TsAndCsFragment : Fragment() {

    private lateinit var binding: TermsAndConditionsBinding2
    private lateinit var viewModel: TermsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ts_and_cs, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(TermsViewModel::class.java)
        // The text is rendered as HTML decoded as UTF-8, with no base URL and no history URL.
        view.findViewById<WebView>(R.id.webViewTsAndCs)
            .loadDataWithBaseURL(null, viewModel.getTnCText(), "text/html", "UTF-8", null)

        // This reset runs before the observers are attached, so a response left over from an
        // earlier visit is not taken as this visit's acceptance.
        viewModel.reset()
        viewModel.getTnCResponse().observe(viewLifecycleOwner) {
            (activity as? LoginActivity)?.showLoading(false)
            // Any response counts as acceptance; it is stored before the dashboard opens.
            MalaichaPreferences(requireContext()).setCustomerHasAcceptedTnC(true)
            (activity as? LoginActivity)?.openDashboard()
        }
        viewModel.getErrors().observe(viewLifecycleOwner, EventObserver {
            (activity as? LoginActivity)?.run {
                showLoading(false)
                showToast(it.errorMessage)
            }
        })
        binding.termsButton.setOnClickListener {
            (activity as? LoginActivity)?.showLoading(true)
            viewModel.fetchTerms()
        }
    }
}
