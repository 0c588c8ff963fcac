package za.co.normelix.malaicha.products.paging;

import androidx.lifecycle.g0;

import g.s.d;

import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.data.ProductRepository;

/**
 * Builds ProductsDataSource instances for one category, store, token and user type. Every source
 * shares the same errorLiveData.
 */
public class ProductsDataSourceFactory extends d.a<Integer, Product> {

    private ProductRepository repository;
    private g0<APIErrorResponse> errorLiveData;
    private int categoryId;
    private int storeId;
    private String sessionToken;
    private int userType;

    private g0<ProductsDataSource> sourceLiveData = new g0<>();

    public ProductsDataSourceFactory(ProductRepository repository, int categoryId, int storeId,
                                     String sessionToken, int userType,
                                     g0<APIErrorResponse> errorLiveData) {
        this.categoryId = categoryId;
        this.repository = repository;
        this.storeId = storeId;
        this.errorLiveData = errorLiveData;
        this.sessionToken = sessionToken;
        this.userType = userType;
    }

    /**
     * Each call makes a fresh source with the same parameters and passes it to sourceLiveData.
     * Callers of getSourceLiveData can then follow the newest source and its load state.
     */
    @Override
    public d<Integer, Product> a() {

        ProductsDataSource productsDataSource = new ProductsDataSource(repository, categoryId,
                storeId, sessionToken, userType, errorLiveData);

        sourceLiveData.l(productsDataSource);

        return productsDataSource;

    }

    public g0<ProductsDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

}
