package za.co.normelix.malaicha.products.paging;

import androidx.lifecycle.g0;

import g.s.g_2;

import java.util.ArrayList;
import java.util.List;

import q.t;

import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.ProductsCategoryResponse;
import za.co.normelix.malaicha.db.model.request.ProductsByCategoryRequest;
import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.data.ProductRepository;

/**
 * Pages one category's products, keyed by page number. p fetches with the pageNo field and records
 * totalCount. n fetches the page named in its params. o only logs.
 */
public class ProductsDataSource extends g_2<Integer, Product> {

    private ProductRepository repository;
    private int categoryId;
    private int storeId;
    private String sessionToken;
    private int userType;
    /**
     * Every request uses ascending order; nothing here changes it.
     */
    private String sortOrder = "asc";
    private List<Product> products;
    /**
     * Starts at 0, so p asks for page 0 and passes on key 1 unless n ran first.
     */
    private int pageNo = 0;
    /**
     * n stops once loadedCount equals totalCount. Example: totalCount 45 with pages of 20 loads
     * 20, 40, then 45, and the next n returns an empty page. Before p succeeds both are 0, so n
     * stops at once.
     */
    private int loadedCount = 0;
    private int totalCount = 0;

    private g0<APIErrorResponse> errorLiveData;
    private g0<ProductLoadState> loadState = new g0<>();

    ProductsDataSource(ProductRepository repository, int categoryId, int storeId,
                       String sessionToken, int userType,
                       g0<APIErrorResponse> errorLiveData) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.storeId = storeId;
        this.errorLiveData = errorLiveData;
        this.sessionToken = sessionToken;
        this.userType = userType;
    }

    /**
     * Used when the call fails outright. The paging callback is not called, and the title is set
     * to SUCCESS as on the other completion paths.
     */
    private void  publishLoadError() {
        APIErrorResponse errorResponse = new APIErrorResponse();
        errorResponse.setErrorCode(500);
        errorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.");
        errorLiveData.l(errorResponse);
        repository.getTitle().l(String.valueOf(StatusMessage.SUCCESS));
        loadState.l(ProductLoadState.factory.failed("Cannot load products."));
    }

    private void handleErrorResponse(t<ProductsCategoryResponse> response) {
        // 401 gets a session-expired message. Any other non-200 status is reported as code 500.
        if (response.b() == 401) {
            // session expired
            APIErrorResponse errorResponse = new APIErrorResponse();
            errorResponse.setErrorCode(401);
            errorResponse.setErrorMessage("Your session has expired. Please log in again.");
            errorLiveData.l(errorResponse);
            loadState.l(ProductLoadState.factory.failed("Cannot load products."));
        } else {
            APIErrorResponse errorResponse = new APIErrorResponse();
            errorResponse.setErrorCode(500);
            errorResponse.setErrorMessage("Your request could not be processed.\n");
            errorLiveData.l(errorResponse);
            loadState.l(ProductLoadState.factory.failed("Cannot load products."));
        }

    }

    private void handleLoadPage(t<ProductsCategoryResponse> response, g_2.a<Integer, Product> callback) {

        List<Product> products = null;
        if(response.a() != null && response.a().getData() != null) {
            products = response.a().getData().getProducts();
        }

        // A null body, data or list is treated as the end, and the null next key stops further
        // pages. totalCount is not updated here.
        if(products == null || products.isEmpty()) {
            // assume we are at the end
            r.a.a.f("loadAfter completed an empty body");
            loadState.l(ProductLoadState.factory.noMoreProducts("No more products available"));
            callback.a(new ArrayList<>(), null);
        } else {
            loadedCount = loadedCount + products.size();
            callback.a(products, pageNo + 1);
        }

    }

    public g0<ProductLoadState> getLoadState() {
        return loadState;
    }

    @Override
    public void n(f_2<Integer> params, a<Integer,Product> callback) {
        // Category 0 returns without calling the callback.
        if(categoryId == 0) return;

        pageNo = params.a;
        int pageSize = params.b;

        // Checked before any request, so no call is made once everything is loaded.
        if(loadedCount == totalCount) {
            callback.a(new ArrayList<>(), null);
            repository.getTitle().l(String.valueOf(StatusMessage.SUCCESS));
            loadState.l(ProductLoadState.factory.noMoreProducts("No more products available"));
            return;
        }

        loadState.l(ProductLoadState.factory.running("Loading more products"));

        ProductsByCategoryRequest productsByCategoryRequest = new ProductsByCategoryRequest(categoryId, pageNo, pageSize,
                sortOrder, storeId, sessionToken, userType);

        repository.fetchProductsByCategory(productsByCategoryRequest, new q.f_2<ProductsCategoryResponse>() {
            @Override
            public void a(q.d<ProductsCategoryResponse> call, t<ProductsCategoryResponse> response) {

                if (response.b() == 200) {
                    handleLoadPage(response, callback);
                } else {
                    handleErrorResponse(response);
                }
                repository.getTitle().l(String.valueOf(StatusMessage.SUCCESS));
            }

            @Override
            public void b(q.d<ProductsCategoryResponse> call, Throwable t) {
                publishLoadError();
            }

        });

    }

    @Override
    public void o(f_2<Integer> params, a<Integer,Product> callback) {
        r.a.a.f("ProductsDataSource loadBefore invoked");
    }

    @Override
    public void p(e<Integer> params, c<Integer, Product> callback) {
        int pageSize = params.a;

        if(categoryId == 0) return;

        loadState.l(ProductLoadState.factory.running("Loading more products"));
        // Only this path sets the title to LOADING.
        repository.getTitle().l(String.valueOf(StatusMessage.LOADING));

        ProductsByCategoryRequest productsByCategoryRequest = new ProductsByCategoryRequest(categoryId, pageNo, pageSize,
                sortOrder, storeId, sessionToken, userType);

        repository.fetchProductsByCategory(productsByCategoryRequest, new q.f_2<ProductsCategoryResponse>() {
            @Override
            public void a(q.d<ProductsCategoryResponse> call, t<ProductsCategoryResponse> response) {

                if (response.b() == 200) {
                    products = response.a().getData().getProducts();

                    if(products == null || products.isEmpty()) {
                        // the category has no products
                        callback.a(new ArrayList<>(), null, null);
                        loadState.l(ProductLoadState.factory.emptyProducts());
                        return;
                    } else {
                        int nextPage =   pageNo + 1;
                        loadedCount = loadedCount + products.size();
                        // totalCount is taken from each successful response here.
                        totalCount = response.a().getData().getTotalCount();
                        callback.a(products, null, nextPage);
                    }

                } else {
                    handleErrorResponse(response);
                }
                repository.getTitle().l(String.valueOf(StatusMessage.SUCCESS));
            }

            @Override
            public void b(q.d<ProductsCategoryResponse> call, Throwable t) {
                publishLoadError();
            }

        });

    }


}
