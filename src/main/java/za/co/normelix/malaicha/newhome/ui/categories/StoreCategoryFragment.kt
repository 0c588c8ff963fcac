/*
 * Shows the categories of the saved shopping type as a list and opens a category's products when
 * one is picked. onCreateView attaches a CategoryAdapter over the fragment's own categories list
 * and passes the fragment in as its CategoryCallback. onViewCreated then starts the fetch and
 * observes the result. Each result refills that same list in place, notifies the adapter, and
 * switches the progress and empty views. A pick comes back through onCategorySelected and
 * navigates with the category in the bundle.
 */
package za.co.normelix.malaicha.newhome.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.binding.CategoryListBinding
import za.co.normelix.malaicha.category.adapter.CategoryAdapter
import za.co.normelix.malaicha.categoryproducts.ApplicationViewModelFactory
import za.co.normelix.malaicha.categoryproducts.CollectionPointViewModel
import za.co.normelix.malaicha.core.LoadState
import za.co.normelix.malaicha.db.model.network.Category
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The dashboard's Shop tab (mobile_navigation's navigation_shop): the categories of the chosen
 * shopping type (loaded through categoryproducts.CollectionPointViewModel), each opening its
 * products; the search item opens the product search.
 */
class StoreCategoryFragment : Fragment(), CategoryCallback {

    private lateinit var binding: CategoryListBinding
    /**
     * The adapter keeps this very list, so updates must change its contents; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private val categories = ArrayList<Category>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the fragment's onCreateOptionsMenu is never called and the search item
        // never appears.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.store_category_fragment, container, false)
        binding.root.findViewById<RecyclerView>(R.id.categories_recycler_view).adapter =
            CategoryAdapter(categories, requireContext(), this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val shoppingType = MalaichaPreferences(requireContext()).shoppingType
        val viewModel = ViewModelProvider(this, ApplicationViewModelFactory(requireActivity().application))
            .get(CollectionPointViewModel::class.java)
        // The fetch is started before observing, but LiveData still hands the observer the latest
        // value, so a result that arrives early is not lost.
        viewModel.fetchCategories(shoppingType)
        viewModel.getCategories().observe(viewLifecycleOwner) { resource ->
            val loading = resource.status == LoadState.LOADING
            view.findViewById<View>(R.id.shadow).visibility = if (loading) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.mainProgressBar).visibility = if (loading) View.VISIBLE else View.GONE
            // The list is cleared before anything is added, so a resource with null data, such as
            // one still loading, empties the list instead of keeping the previous categories.
            categories.clear()
            resource.data?.let { categories.addAll(it) }
            view.findViewById<RecyclerView>(R.id.categories_recycler_view).adapter?.notifyDataSetChanged()
            // The "no category" layout shows only once loading has ended and the list is still
            // empty.
            binding.constraintLayoutNoCategoryDisplay.visibility =
                if (!loading && categories.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCategorySelected(category: Category) {
        // Navigates by destination id, and the category goes under the bundle key "category".
        findNavController().navigate(R.id.categoryProductsFragment, bundleOf("category" to category))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.shop_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than search is left to the default handling, which reports it as not
        // consumed.
        if (item.itemId != R.id.mnu_search) return super.onOptionsItemSelected(item)
        findNavController().navigate(StoreCategoryFragmentDirections.actionNavigationShopToSearchFragment())
        return true
    }
}
