package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a;
import androidx.lifecycle.g0;
import androidx.lifecycle.o0;
import androidx.lifecycle.w;

import g.s.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.data.ProductRepository;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.products.paging.ProductsDataSource;
import za.co.normelix.malaicha.products.paging.ProductsDataSourceFactory;

/**
 * Paged products for one category. categoryId, pageNo, sortBy and warehouseId stay fixed for the
 * life of the view model and go straight to ProductsDataSourceFactory.
 */
public class CategoryProductsViewModel extends a {

    private LiveData<ProductLoadState> networkState;
    private ProductRepository repository;

    private ProductsDataSourceFactory dataSourceFactory;
    private LiveData<i_2<Product>> pagedList;

    private g0<APIErrorResponse> errors;
    private g0<Product> selectedProduct = new g0<>();

    CategoryProductsViewModel(Application application,
                              int categoryId,
                              int pageNo,
                              String sortBy,
                              int warehouseId) {
        super(application);
        // The same errors object is handed to the data source factory, so it must be created
        // before the factory is built.
        this.errors = new g0<>();
        // The repository is the process-wide singleton, so getTitle returns an object shared by
        // every instance.
        this.repository = ProductRepository.getInstance(application.getApplicationContext());
        this.dataSourceFactory = new ProductsDataSourceFactory(
                repository,
                categoryId,
                pageNo,
                sortBy,
                warehouseId,
                errors);

        i_2.h_2.a configBuilder = new i_2.h_2.a();
        configBuilder.d(20);
        configBuilder.c(20);
        configBuilder.b(false);
        i_2.h_2 myPagingConfig = configBuilder.a();

        networkState = o0.a(dataSourceFactory.getSourceLiveData(), ProductsDataSource::getLoadState);
        ExecutorService fetchExecutors = Executors.newFixedThreadPool(5);
        g.s.e pagedListBuilder = new g.s.e<>(dataSourceFactory, myPagingConfig);
        pagedListBuilder.e(0);
        pagedListBuilder.d(fetchExecutors);
        pagedList = pagedListBuilder.a();

        r.a.a.f("CategoryProductsViewModel init end");
    }

    public void retry(int query) {}

    public void observeErrors(w observer) {
        this.errors.n(observer);
        this.errors.o(null);
    }

    public g0<APIErrorResponse> getErrors() {
        return errors;
    }

    public LiveData<i_2<Product>> getPagedList() {
        return pagedList;
    }

    public LiveData<ProductLoadState> getNetworkState() {
        return networkState;
    }

    public ProductsDataSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public g0<String> getTitle() {
        return repository.getTitle();
    }

    public g0<Product> getSelectedProduct() {
        return selectedProduct;
    }
}
