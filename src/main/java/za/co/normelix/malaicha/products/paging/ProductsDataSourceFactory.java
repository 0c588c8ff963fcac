/*
 * Builds ProductsDataSource instances whose category, store, session token and user type are fixed
 * when the factory is constructed. Each call to create therefore gives the Paging library a fresh
 * source with the same query, for example after invalidation. Each new source is also posted to
 * sourceLiveData, so observers can reach the current source and its load state.
 */
package za.co.normelix.malaicha.products.paging;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.data.ProductRepository;

public class ProductsDataSourceFactory extends DataSource.Factory<Integer, Product> {

    private ProductRepository repository;
    private MutableLiveData<APIErrorResponse> errorLiveData;
    private int categoryId;
    private int storeId;
    private String sessionToken;
    private int userType;

    /**
     * Holds the most recently created source. postValue delivers it on the main thread after
     * create has already returned.
     */
    private MutableLiveData<ProductsDataSource> sourceLiveData = new MutableLiveData<>();

    public ProductsDataSourceFactory(ProductRepository repository, int categoryId, int storeId,
                                     String sessionToken, int userType,
                                     MutableLiveData<APIErrorResponse> errorLiveData) {
        this.categoryId = categoryId;
        this.repository = repository;
        this.storeId = storeId;
        // Every source gets this same error LiveData, so errors from old and new sources reach
        // observers on one stream.
        this.errorLiveData = errorLiveData;
        this.sessionToken = sessionToken;
        this.userType = userType;
    }

    @Override
    public DataSource<Integer, Product> create() {

        ProductsDataSource productsDataSource = new ProductsDataSource(repository, categoryId,
                storeId, sessionToken, userType, errorLiveData);

        // Posted before returning so observers switch to the new source's load state rather than
        // the one it replaces.
        sourceLiveData.postValue(productsDataSource);

        return productsDataSource;

    }

    public MutableLiveData<ProductsDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

}
