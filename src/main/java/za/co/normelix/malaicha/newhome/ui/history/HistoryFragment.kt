package za.co.normelix.malaicha.newhome.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.history.adapter.TransactionHistoryAdapter
import za.co.normelix.malaicha.history.viewmodel.HistoryViewModel

/**
 * The dashboard's History tab (mobile_navigation's navigation_history): the customer's
 * transactions with their orders, paged by HistoryViewModel, with a retry row when a load fails.
 * An order opens its details (orderFragment, with the transaction as "Datum").
 */
class HistoryFragment : Fragment(), TransactionHistoryAdapter.TransactionListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        val adapter = TransactionHistoryAdapter(this) {
            viewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
        }
        view.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter = adapter
        viewModel.historyPagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.networkLoaderLiveData.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }
    }

    override fun onOrderClick(transactionDatum: TransactionDatum) {
        findNavController().navigate(R.id.orderFragment, bundleOf("Datum" to transactionDatum))
    }

    // The transaction screen (transactionFragment) and reordering into the cart (the cart's
    // ShoppingCartViewModel.setCartToken) come with their own jobs.
    override fun onTransactionClick(transactionDatum: TransactionDatum) {}

    override fun onReorderClick(transactionDatum: TransactionDatum) {}
}
