/*
 * Gives the UI a paged list of products for one category, along with load state, errors, a page
 * title and the selected product. The constructor passes the shared errors LiveData to a
 * ProductsDataSourceFactory and feeds that factory to a LivePagedListBuilder, which fetches pages
 * on this model's own five-thread pool. networkState is derived by switching to the load state of
 * whichever data source the factory currently publishes. onCleared detaches the current list and
 * then shuts the pool down.
 */
package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import timber.log.Timber;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.data.ProductRepository;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.products.paging.ProductsDataSource;
import za.co.normelix.malaicha.products.paging.ProductsDataSourceFactory;

public class CategoryProductsViewModel extends AndroidViewModel {

    private LiveData<ProductLoadState> networkState;
    private ProductRepository repository;

    private ProductsDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<Product>> pagedList;

    private MutableLiveData<APIErrorResponse> errors;
    private MutableLiveData<Product> selectedProduct = new MutableLiveData<>();
    private ExecutorService fetchExecutors;

    CategoryProductsViewModel(Application application,
                              int categoryId,
                              int pageNo,
                              String sortBy,
                              int warehouseId) {
        super(application);
        this.errors = new MutableLiveData<>();
        this.repository = ProductRepository.getInstance(application.getApplicationContext());
        this.dataSourceFactory = new ProductsDataSourceFactory(
                repository,
                categoryId,
                pageNo,
                sortBy,
                warehouseId,
                errors);

        // Pages are 20 items and the initial load hint is also 20, so the first request asks for
        // one page. With placeholders off, the list only grows by loaded items.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(20);
        configBuilder.setInitialLoadSizeHint(20);
        configBuilder.setEnablePlaceholders(false);
        PagedList.Config myPagingConfig = configBuilder.build();

        // switchMap resubscribes whenever the factory publishes a new data source, so after an
        // invalidation the state follows the fresh source instead of the old one.
        networkState = Transformations.switchMap(dataSourceFactory.getSourceLiveData(), ProductsDataSource::getLoadState);
        fetchExecutors = Executors.newFixedThreadPool(5);
        LivePagedListBuilder<Integer, Product> pagedListBuilder = new LivePagedListBuilder<>(dataSourceFactory, myPagingConfig);
        // Paging starts at key 0, and every page fetch runs on the pool created above instead of
        // the builder's default executor.
        pagedListBuilder.setInitialLoadKey(0);
        pagedListBuilder.setFetchExecutor(fetchExecutors);
        pagedList = pagedListBuilder.build();

        Timber.i("CategoryProductsViewModel init end");
    }

    public void retry(int query) {}

    @Override
    protected void onCleared() {
        super.onCleared();
        // A detached list drops late page results instead of queueing more loads on the
        // stopped executor.
        if (pagedList.getValue() != null) pagedList.getValue().detach();
        fetchExecutors.shutdown();
    }

    /**
     * Removes the given observer from errors and resets the stored error to null; setValue must be
     * called on the main thread.
     */
    public void observeErrors(Observer observer) {
        this.errors.removeObserver(observer);
        this.errors.setValue(null);
    }

    public MutableLiveData<APIErrorResponse> getErrors() {
        return errors;
    }

    public LiveData<PagedList<Product>> getPagedList() {
        return pagedList;
    }

    public LiveData<ProductLoadState> getNetworkState() {
        return networkState;
    }

    public ProductsDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public MutableLiveData<String> getTitle() {
        return repository.getTitle();
    }

    public MutableLiveData<Product> getSelectedProduct() {
        return selectedProduct;
    }
}
