package za.co.normelix.malaicha.newhome.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.ReorderBinding
import za.co.normelix.malaicha.cart.viewmodel.ProductViewModelFactory
import za.co.normelix.malaicha.cart.viewmodel.ShoppingCartViewModel
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.history.adapter.TransactionHistoryAdapter
import za.co.normelix.malaicha.history.viewmodel.HistoryViewModel

/**
 * The dashboard's History tab (mobile_navigation's navigation_history): the customer's
 * transactions with their orders, paged by HistoryViewModel, with a retry row when a load fails.
 * An order opens its details (orderFragment, with the transaction as "Datum"); reordering one,
 * once confirmed (reorder_layout), puts its products in the cart and opens the Cart tab.
 */
class HistoryFragment : Fragment(), TransactionHistoryAdapter.TransactionListener {

    private lateinit var cartViewModel: ShoppingCartViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        // Back from an order's details (which may have cancelled it), the history loads again.
        viewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
        val adapter = TransactionHistoryAdapter(this) {
            viewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
        }
        view.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter = adapter
        viewModel.historyPagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.networkLoaderLiveData.observe(viewLifecycleOwner) { adapter.setNetworkState(it) }

        cartViewModel = ViewModelProvider(this, ProductViewModelFactory()).get(ShoppingCartViewModel::class.java)
        cartViewModel.reorderCartResponse.observe(viewLifecycleOwner) {
            requireActivity().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_cart
        }
    }

    override fun onOrderClick(transactionDatum: TransactionDatum) {
        findNavController().navigate(R.id.orderFragment, bundleOf("Datum" to transactionDatum))
    }

    // No transaction screen (transactionFragment) is reached yet, so the click does nothing.
    override fun onTransactionClick(transactionDatum: TransactionDatum) {}

    override fun onReorderClick(transactionDatum: TransactionDatum) {
        val binding = DataBindingUtil.inflate<ReorderBinding>(layoutInflater, R.layout.reorder_layout, null, false)
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).show()
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.continueButton.setOnClickListener {
            dialog.dismiss()
            cartViewModel.setCartToken(transactionDatum.orderDetails?.orderId)
        }
    }
}
