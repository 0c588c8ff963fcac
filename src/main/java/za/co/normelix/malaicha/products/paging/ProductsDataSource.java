/*
 * Pages one category's products from the network for the Paging library. loadInitial fetches page
 * 0, loadAfter fetches each next page by number, and loadBefore does nothing, so the list only
 * grows forward. Each load sends a ProductsByCategoryRequest through ProductRepository. The
 * asynchronous reply hands the page to the Paging callback and posts a ProductLoadState, any
 * APIErrorResponse to the shared errorLiveData, and a status string to the repository's title
 * LiveData. loadedCount and totalCount decide when loadAfter stops asking the server, and a
 * category id of 0 makes both loads return without calling their callback.
 */
package za.co.normelix.malaicha.products.paging;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.ProductsCategoryResponse;
import za.co.normelix.malaicha.db.model.request.ProductsByCategoryRequest;
import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.data.ProductRepository;

public class ProductsDataSource extends PageKeyedDataSource<Integer, Product> {

    private ProductRepository repository;
    private int categoryId;
    private int storeId;
    private String sessionToken;
    private int userType;
    /**
     * Sent with every request; nothing in this class changes it.
     */
    private String sortOrder = "asc";
    /**
     * Written only by loadInitial; the later-page handler uses a local list of the same name.
     */
    private List<Product> products;
    /**
     * Page number of the request being built: 0 for the first page, then replaced by the Paging
     * key in loadAfter.
     */
    private int pageNo = 0;
    /**
     * Running sum of products received across all pages, compared with totalCount to find the end.
     */
    private int loadedCount = 0;
    /**
     * Set only from the first reply's total and stays 0 until then.
     */
    private int totalCount = 0;

    private MutableLiveData<APIErrorResponse> errorLiveData;
    /**
     * Owned by this source and exposed through getLoadState, unlike errorLiveData, which the
     * caller supplies and can share.
     */
    private MutableLiveData<ProductLoadState> loadState = new MutableLiveData<>();

    ProductsDataSource(ProductRepository repository, int categoryId, int storeId,
                       String sessionToken, int userType,
                       MutableLiveData<APIErrorResponse> errorLiveData) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.storeId = storeId;
        this.errorLiveData = errorLiveData;
        this.sessionToken = sessionToken;
        this.userType = userType;
    }

    /**
     * Used when a request gets no response at all. It reports a generic 500, moves the title from
     * LOADING to SUCCESS and marks the load failed, while the Paging callback gets no page for
     * that key.
     */
    private void  publishLoadError() {
        APIErrorResponse errorResponse = new APIErrorResponse();
        errorResponse.setErrorCode(500);
        errorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.");
        errorLiveData.postValue(errorResponse);
        repository.getTitle().postValue(String.valueOf(StatusMessage.SUCCESS));
        loadState.postValue(ProductLoadState.Factory.failed("Cannot load products."));
    }

    /**
     * A 401 becomes a session-expired error and any other non-200 code a generic 500. Either way
     * the load state becomes failed and no page is delivered.
     */
    private void handleErrorResponse(Response<ProductsCategoryResponse> response) {
        if (response.code() == 401) {
            // session expired
            APIErrorResponse errorResponse = new APIErrorResponse();
            errorResponse.setErrorCode(401);
            errorResponse.setErrorMessage("Your session has expired. Please log in again.");
            errorLiveData.postValue(errorResponse);
            loadState.postValue(ProductLoadState.Factory.failed("Cannot load products."));
        } else {
            APIErrorResponse errorResponse = new APIErrorResponse();
            errorResponse.setErrorCode(500);
            errorResponse.setErrorMessage("Your request could not be processed.\n");
            errorLiveData.postValue(errorResponse);
            loadState.postValue(ProductLoadState.Factory.failed("Cannot load products."));
        }

    }

    /**
     * A null body, null data, or a null or empty product list all count as the end. An empty page
     * with a null next key tells the Paging library to stop calling loadAfter.
     */
    private void handleLoadPage(Response<ProductsCategoryResponse> response, LoadCallback<Integer, Product> callback) {

        List<Product> products = null;
        if(response.body() != null && response.body().getData() != null) {
            products = response.body().getData().getProducts();
        }

        if(products == null || products.isEmpty()) {
            // assume we are at the end
            Timber.i("loadAfter completed an empty body");
            loadState.postValue(ProductLoadState.Factory.noMoreProducts("No more products available"));
            callback.onResult(new ArrayList<>(), null);
        } else {
            // Example: with 20 products loaded and a 20-item page for key 1, loadedCount becomes
            // 40 and the next key passed on is 2.
            loadedCount = loadedCount + products.size();
            // Posted before the page, so the row that showed the loading state is the one it leaves.
            loadState.postValue(ProductLoadState.Factory.success());
            callback.onResult(products, pageNo + 1);
        }

    }

    public MutableLiveData<ProductLoadState> getLoadState() {
        return loadState;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer,Product> callback) {
        if(categoryId == 0) return;

        // The key is the next page handed out by the previous result, so requests run 0, 1, 2 and
        // so on.
        pageNo = params.key;
        int pageSize = params.requestedLoadSize;

        // Ends without a network call once every counted product has arrived. Example: totalCount
        // 45 with pages of 20 reaches 45 after pages 0, 1 and 2, so the loadAfter for key 3 stops
        // here. The check needs the counts to be exactly equal.
        if(loadedCount == totalCount) {
            callback.onResult(new ArrayList<>(), null);
            repository.getTitle().postValue(String.valueOf(StatusMessage.SUCCESS));
            loadState.postValue(ProductLoadState.Factory.noMoreProducts("No more products available"));
            return;
        }

        // Posted before the request so the list can show a loading row while it is in flight.
        loadState.postValue(ProductLoadState.Factory.running("Loading more products"));

        ProductsByCategoryRequest productsByCategoryRequest = new ProductsByCategoryRequest(categoryId, pageNo, pageSize,
                sortOrder, storeId, sessionToken, userType);

        // All state goes out through postValue, which delivers on the main thread whatever thread
        // this callback runs on.
        repository.fetchProductsByCategory(productsByCategoryRequest, new Callback<ProductsCategoryResponse>() {
            @Override
            public void onResponse(Call<ProductsCategoryResponse> call, Response<ProductsCategoryResponse> response) {

                if (response.code() == 200) {
                    handleLoadPage(response, callback);
                } else {
                    handleErrorResponse(response);
                }
                // Runs after both branches, replacing any LOADING title with SUCCESS.
                repository.getTitle().postValue(String.valueOf(StatusMessage.SUCCESS));
            }

            @Override
            public void onFailure(Call<ProductsCategoryResponse> call, Throwable t) {
                publishLoadError();
            }

        });

    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer,Product> callback) {
        Timber.i("ProductsDataSource loadBefore invoked");
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Product> callback) {
        int pageSize = params.requestedLoadSize;

        // Returns before any state is posted, and the Paging callback is not called.
        if(categoryId == 0) return;

        loadState.postValue(ProductLoadState.Factory.running("Loading more products"));
        // Only the first page posts LOADING to the title; later pages signal progress through
        // loadState alone.
        repository.getTitle().postValue(String.valueOf(StatusMessage.LOADING));

        // pageNo is still 0 here, because the factory creates a new source for each fresh load.
        ProductsByCategoryRequest productsByCategoryRequest = new ProductsByCategoryRequest(categoryId, pageNo, pageSize,
                sortOrder, storeId, sessionToken, userType);

        repository.fetchProductsByCategory(productsByCategoryRequest, new Callback<ProductsCategoryResponse>() {
            @Override
            public void onResponse(Call<ProductsCategoryResponse> call, Response<ProductsCategoryResponse> response) {

                if (response.code() == 200) {
                    products = response.body().getData().getProducts();

                    if(products == null || products.isEmpty()) {
                        // the category has no products
                        callback.onResult(new ArrayList<>(), null, null);
                        loadState.postValue(ProductLoadState.Factory.empty());
                        repository.getTitle().postValue(String.valueOf(StatusMessage.SUCCESS));
                        // Returns early because the title was already set to SUCCESS just above.
                        return;
                    } else {
                        int nextPage =   pageNo + 1;
                        loadedCount = loadedCount + products.size();
                        // totalCount is taken only from this first reply and then drives the end
                        // check in loadAfter.
                        totalCount = response.body().getData().getTotalCount();
                        loadState.postValue(ProductLoadState.Factory.success());
                        // The null previous key matches the empty loadBefore, and nextPage 1
                        // becomes the key of the first loadAfter.
                        callback.onResult(products, null, nextPage);
                    }

                } else {
                    handleErrorResponse(response);
                }
                repository.getTitle().postValue(String.valueOf(StatusMessage.SUCCESS));
            }

            @Override
            public void onFailure(Call<ProductsCategoryResponse> call, Throwable t) {
                publishLoadError();
            }

        });

    }


}
