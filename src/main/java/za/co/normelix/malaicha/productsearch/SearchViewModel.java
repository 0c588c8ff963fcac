/*
 * Connects a search query to a paged product list. It owns the repository, whose shared LiveData
 * carry the product list and the overall LoadState. It builds a data source factory and a
 * LivePagedListBuilder that fetches on a single-thread executor, and exposes the current source's
 * ProductLoadState by switching to each newly created source. updateQuery reuses this pipeline by
 * invalidating the current source, while initSearch replaces it with a new factory and new
 * LiveData objects, so observers must subscribe again after calling it. onCleared detaches the
 * current list and shuts the executor down.
 */
package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import timber.log.Timber;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;

public class SearchViewModel extends ViewModel {

    private ProductDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<Product>> pagedList;
    private LiveData<ProductLoadState> networkState;
    private final MutableLiveData<LoadState> searchState = new MutableLiveData<>();
    private MutableLiveData<Product> selectedProduct = new MutableLiveData<>();
    private MutableLiveData<List<Product>> products = new MutableLiveData<>();
    public MutableLiveData<Event<APIErrorResponse>> errors = new MutableLiveData<>();

    /**
     * The repository posts to these two LiveData objects, so products and searchState reflect
     * results from whichever data source is loading.
     */
    private final SearchRepository repository = new SearchRepository(products, searchState);
    /**
     * A single thread runs the paging fetches one after another.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    public SearchViewModel(String query, int pageSize, String filter) {
        initSearch(query, pageSize, filter);
    }

    public LiveData<ProductLoadState> getNetworkState() {
        return networkState;
    }

    public MutableLiveData<List<Product>> getProducts() {
        return products;
    }

    public MutableLiveData<LoadState> getSearchState() {
        return searchState;
    }

    public ProductDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public LiveData<PagedList<Product>> getPagedList() {
        return pagedList;
    }

    public MutableLiveData<Product> getSelectedProduct() {
        return selectedProduct;
    }

    public void updateQuery(String query) {
        dataSourceFactory.updateQuery(query);
    }


    public void initSearch(String query, int pageSize, String filter) {
        dataSourceFactory = new ProductDataSourceFactory(repository, query, pageSize, filter, errors);

        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Page size and initial load size are both fixed at 20, so the pageSize argument reaches
        // the search request only as its separate parameter, never as the load size.
        configBuilder.setPageSize(20);
        configBuilder.setInitialLoadSizeHint(20);
        configBuilder.setEnablePlaceholders(false);
        PagedList.Config config = configBuilder.build();

        networkState = Transformations.switchMap(dataSourceFactory.getSources(),
                ProductDataSource::getStatus);

        LivePagedListBuilder<Integer, Product> builder = new LivePagedListBuilder<>(dataSourceFactory, config);
        // Matches the 0 that a new ProductDataSource starts its pageIndex at.
        builder.setInitialLoadKey(0); //set initial page
        builder.setFetchExecutor(executor);

        pagedList = builder.build();
        Timber.i("SearchViewModel init end");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A detached list drops late page results instead of queueing more loads on the
        // stopped executor.
        if (pagedList != null && pagedList.getValue() != null) pagedList.getValue().detach();
        executor.shutdown();
    }


}
