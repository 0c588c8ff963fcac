package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0;
import androidx.lifecycle.o0;
import androidx.lifecycle.p0;

import g.s.i_2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;

/**
 * products and searchState are passed to the repository, so what the data source writes there
 * shows up in getProducts and getSearchState.
 */
public class SearchViewModel extends p0 {

    private ProductDataSourceFactory dataSourceFactory;
    private LiveData<i_2<Product>> pagedList;
    private LiveData<ProductLoadState> networkState;
    private final g0<LoadState> searchState = new g0<>();
    private g0<Product> selectedProduct = new g0<>();
    private g0<List<Product>> products = new g0<>();
    public g0<Event<APIErrorResponse>> errors = new g0<>();

    private final SearchRepository repository = new SearchRepository(products, searchState);
    /**
     * One thread, so tasks given to this executor run one at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);

    public SearchViewModel(String query, int pageSize, String filter) {
        initSearch(query, pageSize, filter);
    }

    public LiveData<ProductLoadState> getNetworkState() {
        return networkState;
    }

    public g0<List<Product>> getProducts() {
        return products;
    }

    public g0<LoadState> getSearchState() {
        return searchState;
    }

    public ProductDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public LiveData<i_2<Product>> getPagedList() {
        return pagedList;
    }

    public g0<Product> getSelectedProduct() {
        return selectedProduct;
    }

    public void updateQuery(String query) {
        dataSourceFactory.updateQuery(query);
    }


    /**
     * Replaces the factory, network state and paged list; anyone still holding LiveData returned
     * earlier keeps observing the old objects.
     */
    public void initSearch(String query, int pageSize, String filter) {
        dataSourceFactory = new ProductDataSourceFactory(repository, query, pageSize, filter, errors);

        i_2.h_2.a configBuilder = new i_2.h_2.a();
        configBuilder.d(20);
        configBuilder.c(20);
        configBuilder.b(false);
        i_2.h_2 config = configBuilder.a();

        // networkState is derived from the factory's sources and each source's getStatus.
        networkState = o0.a(dataSourceFactory.getSources(),
                ProductDataSource::getStatus);

        g.s.e builder = new g.s.e<>(dataSourceFactory, config);
        // The data source's first request uses its own pageIndex field, which is also 0, rather
        // than this value.
        builder.e(0); //set initial page
        builder.d(executor);

        pagedList = builder.a();
        r.a.a.f("SearchViewModel init end");
    }


}
