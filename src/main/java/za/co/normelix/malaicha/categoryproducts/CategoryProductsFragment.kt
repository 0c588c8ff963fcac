package za.co.normelix.malaicha.categoryproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.category.adapter.ProductAdapter
import za.co.normelix.malaicha.db.model.network.Category
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * One category's products (mobile_navigation's categoryProductsFragment, opened from the Shop tab
 * with the category under "category"), paged from the chosen store's stock.
 */
class CategoryProductsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_category_products, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val category = requireArguments().getParcelable<Category>("category")!!
        (activity as AppCompatActivity).supportActionBar?.title = category.title
        val prefs = MalaichaPreferences(requireContext())
        // The factory's parameters after the category reach the request as its warehouseId,
        // currencyCode and customerId (ProductsDataSourceFactory, ProductsByCategoryRequest).
        val factory = CategoryProductsViewModelFactory(requireActivity().application, category.id,
            prefs.extraWarehouseId, prefs.currencyId, prefs.customerId)
        val viewModel = ViewModelProvider(this, factory).get(CategoryProductsViewModel::class.java)
        val adapter = ProductAdapter(requireActivity(), viewModel) {
            viewModel.dataSourceFactory.sourceLiveData.value?.invalidate()
        }
        view.findViewById<RecyclerView>(R.id.products_recycler_view).adapter = adapter
        viewModel.pagedList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.networkState.observe(viewLifecycleOwner) { adapter.setLoadState(it) }
    }
}
