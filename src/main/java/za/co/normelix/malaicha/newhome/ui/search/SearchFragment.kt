/*
 * Shows paged product search results for the query passed in the navigation arguments, and runs a
 * new search as the user types, waiting for a pause first. onAttach builds the SearchViewModel
 * from that query and the saved preferences, then onActivityCreated calls initialise to set up the
 * list adapter, start the search and wire up the SearchView. Each keystroke replaces any pending
 * Handler message, so only text left unchanged for 1.5 s reaches viewModel.updateQuery. LiveData
 * observers bound to viewLifecycleOwner drive the progress overlay, the title with a result count,
 * the empty-results layout, error dialogs and navigation to a selected product. updatedQuery holds
 * the last query sent and is used for titles and the search box text.
 */
package za.co.normelix.malaicha.newhome.ui.search

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wang.avi.AVLoadingIndicatorView
import timber.log.Timber
import za.co.normelix.malaicha.Callback
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.category.adapter.ProductLoadState
import za.co.normelix.malaicha.category.adapter.ProductLoadState2
import za.co.normelix.malaicha.categoryproducts.ProductDetailViewModel
import za.co.normelix.malaicha.categoryproducts.ProductDetailViewModelFactory
import za.co.normelix.malaicha.core.AppUtils
import za.co.normelix.malaicha.core.LoadState
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.network.Product
import za.co.normelix.malaicha.productlist.ProductAdapter
import za.co.normelix.malaicha.productsearch.ProductDataSource
import za.co.normelix.malaicha.productsearch.SearchViewModel
import za.co.normelix.malaicha.productsearch.SearchViewModelFactory
import za.co.normelix.malaicha.utilities.EventObserver
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class SearchFragment : Fragment() {

    private var viewModel: SearchViewModel? = null
    private var browseViewModel: ProductDetailViewModel? = null
    private var searchAdapter: ProductAdapter? = null
    private var prefs: MalaichaPreferences? = null
    private var callback: Callback? = null
    val args: SearchFragmentArgs by navArgs()
    /**
     * Message code for a pending delayed search; onQueryTextChange uses it to cancel the previous
     * message before posting a new one.
     */
    private val searchTrigger = 1121
    private val searchTriggerDelay: Long = 1500
    /**
     * Seeded from the navigation arguments in onAttach and replaced only when the Handler actually
     * sends a query to the view model.
     */
    private var updatedQuery: String = ""

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage runs on that thread and can touch views.
     */
    private val searchHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == searchTrigger) {
                if (msg.obj == null) return
                val searchText = msg.obj as String
                // Single characters are ignored: "a" starts no search, while "ab" does.
                if (searchText.length > 1) {
                    viewModel?.updateQuery(searchText)
                    updatedQuery = searchText
                    if (activity != null) {
                        AppUtils.hideKeyboardFromActivity(activity!!)
                    }
                }
            }
        }
    }

    private fun observeProgressLiveData() {
        viewModel?.getSearchState()?.observe(
            viewLifecycleOwner,
            { loadState: LoadState? ->
                if (loadState == LoadState.RUNNING) {
                    val tv = view?.findViewById<TextView>(R.id.textViewSearchStatus)
                    tv?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.textViewSearchStatus)?.text = getString(R.string.searching)
                    showProgress()
                    // While loading, the title shows the query with an ellipsis, e.g. "shoe ...";
                    // observeProductLiveData later replaces it with the result count.
                    setTitle("$updatedQuery ...")
                } else if (loadState == LoadState.FAILED) {
                    hideProgress()
                    if (activity != null)
                        AppUtils.hideKeyboardFromActivity(requireActivity())
                } else {
                    // requireView is used here because the observer is bound to
                    // viewLifecycleOwner, so it only fires while the view exists.
                    val tv = requireView().findViewById<TextView>(R.id.textViewSearchStatus)
                    tv.visibility = View.GONE
                    hideProgress()
                }
            }
        )
    }

    private fun observeSelectedProduct() {
        viewModel?.getSelectedProduct()?.observe(
            viewLifecycleOwner,
            { product: Product? ->
                if (product == null) return@observe
                // Refreshes stock for the chosen product, using -1 as the warehouse id when there
                // are no preferences.
                browseViewModel?.updateStock(product.id, prefs?.extraWarehouseId ?: -1)
                val navController = findNavController()
                val destination = navController.currentDestination
                // Navigating only from the search destination stops a later emission, after the
                // fragment has already left this screen, from firing an action that does not start
                // here.
                if (destination != null && destination.id == R.id.searchFragmentDest) {
                    navController.navigate(R.id.action_searchFragment_to_productBrowsingFragment, bundleOf(
                            "isScan" to false,
                            "title" to product.title,
                            "product_id" to product.id
                        ))
                    // Clearing the value means the null check above skips it when the fragment
                    // comes back and observes again, so the user is not sent to the product a
                    // second time.
                    viewModel?.getSelectedProduct()?.setValue(null)
                }
            }
        )
    }

    private fun setOnSearchViewQueryTextListener() {
        val searchView = view?.findViewById<SearchView>(R.id.searchView)
            ?: return
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only logs the text; searches start from onQueryTextChange after the
            // delay.
            override fun onQueryTextSubmit(newText: String): Boolean {
                Timber.d("onQueryTextSubmit %s", newText)
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Empty text, e.g. after the box is cleared, neither cancels a pending search nor
                // starts a new one.
                if (!TextUtils.isEmpty(query)) {
                    // Typing "sho" and then "shoe" within 1.5 s cancels the first message, so only
                    // "shoe" is searched.
                    searchHandler.removeMessages(searchTrigger)
                    val msg = Message()
                    msg.what = searchTrigger
                    msg.obj = query
                    searchHandler.sendMessageDelayed(msg, searchTriggerDelay)
                }
                return true
            }
        })
    }

    private fun setupSearch() {
        showProgress()
        // Starts the search with the original argument query. The warehouse id defaults to 0 here,
        // while updateStock uses -1, and the currency id is passed through even when it is null.
        viewModel?.initSearch(args.searchQuery, prefs?.extraWarehouseId ?: 0, prefs?.currencyId)
        viewModel?.getPagedList()?.observe(
            viewLifecycleOwner,
            { productPagedList: PagedList<Product?>? -> searchAdapter?.submitList(productPagedList) }
        )
        viewModel?.getNetworkState()?.observe(
            viewLifecycleOwner,
            { it: ProductLoadState ->
                when (it.status) {
                    ProductLoadState2.EMPTY_PRODUCTS -> {
                        view?.findViewById<RecyclerView>(R.id.searchViewResults)?.visibility = View.GONE
                        view?.findViewById<ConstraintLayout>(R.id.NoItemsFoundLayout)?.visibility = View.VISIBLE
                    }
                    ProductLoadState2.RUNNING -> {
                        // A RUNNING state before any page has loaded is left to the full-screen
                        // progress overlay instead of the adapter's loading row.
                        val pagedList = viewModel?.getPagedList()?.value
                        var currentPagedListSize = 0
                        if (pagedList != null)
                            currentPagedListSize = pagedList.size
                        // only show the loading row once results are already listed
                        if (currentPagedListSize > 0) {
                            searchAdapter?.setLoadState(it)
                        }
                    }
                    else -> {
                        // Every other state goes to the adapter, which uses it to show the list's
                        // footer state.
                        searchAdapter?.setLoadState(it)
                    }
                }
            }
        )
        // These observers are registered after the paged list, so one viewLifecycleOwner covers
        // all of them.
        observeSelectedProduct()
        observeProgressLiveData()
        observeProductLiveData()
        observeApiErrorResponse()
    }

    private fun setupSearchView() {
        val searchView = view?.findViewById<SearchView>(R.id.searchView)
            ?: return
        // Expands the SearchView so its text field shows at once instead of a search icon.
        searchView.isIconified = false
        searchView.setIconifiedByDefault(false)
        // Fills the box before the listener is attached, so setting this text does not post a
        // debounced search.
        searchView.setQuery(updatedQuery, false)
        setOnSearchViewQueryTextListener()
    }

    private fun showProgress() {
        // The shadow view and the loading indicator are always shown or hidden together.
        view?.findViewById<View>(R.id.shadow)?.visibility = View.VISIBLE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        view?.findViewById<View>(R.id.shadow)?.visibility = View.GONE
        view?.findViewById<AVLoadingIndicatorView>(R.id.mainProgressBar)?.visibility = View.GONE
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val searchViewResults = view?.findViewById<RecyclerView>(R.id.searchViewResults)
        searchViewResults?.layoutManager = layoutManager
        searchViewResults?.isNestedScrollingEnabled = true

        // adapter
        val searchViewModel = viewModel
        if (searchViewModel != null) {
            // The adapter's lambda invalidates the current ProductDataSource held by the factory,
            // marking its data stale so the paged list can load again from a new source.
            searchAdapter = ProductAdapter(searchViewModel) {
                val sources = searchViewModel.dataSourceFactory.sources
                if (sources != null) {
                    val dataSource = sources.value as ProductDataSource?
                    dataSource?.invalidate()
                }
            }
        }

        val searchViewResultsAdapter = view?.findViewById<RecyclerView>(R.id.searchViewResults)
        searchViewResultsAdapter?.adapter = searchAdapter
    }

    private fun observeApiErrorResponse() {
        viewModel?.errors?.observe(
            viewLifecycleOwner,
            EventObserver { errorResponse: APIErrorResponse ->
                when (errorResponse.errorCode) {
                    // For 401 and 403, a "Session Expired" dialog shows the server's message, and
                    // its button hands control to the host's callback.onComplete.
                    401, 403 -> {
                        hideProgress()
                        val apiErrorResponse = APIErrorResponse(errorResponse.errorMessage)
                        AppUtils.showErrorDialog(activity, "Session Expired", apiErrorResponse, DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> callback?.onComplete() })
                    }
                    else -> {
                        // Any other error code replaces the server message with a generic one, and
                        // the dialog button leaves the screen through onBackPressed.
                        val apiErrorResponse =
                            APIErrorResponse("Your request could not be processed.\nPlease try again later.")
                        hideProgress()
                        AppUtils.showErrorDialog(activity, "Something went wrong", apiErrorResponse, DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> activity?.onBackPressed() })
                    }
                }
            }
        )
    }

    private fun observeProductLiveData() {
        viewModel?.getProducts()?.observe(viewLifecycleOwner, {
            if (activity != null) {
                AppUtils.hideKeyboardFromActivity(requireActivity())
            }
            // A null or empty list sets the title to "query (0)" and swaps the list for the
            // no-items layout. With 12 results for "shoe", the title becomes "shoe (12)" and the
            // list is shown again.
            if (it == null || it.size == 0) {
                setTitle("$updatedQuery (0)")
                view?.findViewById<RecyclerView>(R.id.searchViewResults)?.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(R.id.NoItemsFoundLayout)?.visibility = View.VISIBLE
            } else {
                setTitle("$updatedQuery (${it.size})")
                if (view?.findViewById<ConstraintLayout>(R.id.NoItemsFoundLayout)?.visibility == View.VISIBLE) {
                    view?.findViewById<ConstraintLayout>(R.id.NoItemsFoundLayout)?.visibility = View.GONE
                }
                if (view?.findViewById<RecyclerView>(R.id.searchViewResults)?.visibility == View.GONE) view?.findViewById<RecyclerView>(R.id.searchViewResults)?.visibility = View.VISIBLE
            }
        })
    }

    fun setTitle(title: String) {
        // The host activity must be an AppCompatActivity, or this cast fails.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = title
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so the view lookups in initialise can find
        // the inflated layout.
        initialise()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        // The navigation arguments are read from the fragment's arguments bundle, which is already
        // set when the fragment attaches.
        updatedQuery = args.searchQuery
        prefs = MalaichaPreferences(activity)
        val collectionPointId: Int = prefs?.collectionPointId ?: 0
        val currencyId = prefs?.currencyId ?: ""
        // The factory is given the collection point id, while initSearch later uses the extra
        // warehouse id.
        val factory = SearchViewModelFactory(
            updatedQuery, collectionPointId,
            currencyId
        )
        // Scoped to this fragment, so the same SearchViewModel is returned when the fragment
        // attaches again in the same scope, e.g. after a configuration change.
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.logout_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View? {
        // Required so that onCreateOptionsMenu is called to inflate the logout menu.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(updatedQuery)) {
            // On return from the product screen, the title is reset to the plain query without the
            // count.
            setTitle(updatedQuery)
        }
        // Tells the host, if it implements Callback, that it is no longer busy.
        callback?.setBusy(false)
    }

    fun initialise() {
        // Returns early when the fragment is detached, because the ProductDetailViewModel factory
        // needs the application.
        if (activity == null) return
        val productDetailFactory = ProductDetailViewModelFactory(requireActivity().application, Product())
        browseViewModel = ViewModelProvider(this, productDetailFactory).get(
            ProductDetailViewModel::class.java
        )

        // The adapter must exist before setupSearch, whose paged-list observer submits to it, and
        // the SearchView is wired last so its listener only sees typing by the user.
        initRecyclerView()
        val searchView = view?.findViewById<SearchView>(R.id.searchView)
        AppUtils.hideKeyboard(searchView)
        setupSearch()
        setupSearchView()
    }
}
