/*
 * Loads product search results for the Paging library one request per page, keyed by page number.
 * loadInitial fetches the page at pageIndex and loadAfter fetches the page named by its key. Each
 * answers the paging callback with the products and the next key (page + 1), or with a null key to
 * stop paging. Along the way it posts a ProductLoadState on its own status, the shared LoadState
 * and product list on the repository's LiveData, analytics events, and parsed server errors on the
 * errors LiveData it is given. loadBefore only logs, so paging only moves forward.
 */
package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.PageKeyedDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.SearchProductResponse;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;
import za.co.normelix.malaicha.utilities.analytics.AnalyticsConstants;
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper;

public class ProductDataSource extends PageKeyedDataSource<Integer, Product> {

    /**
     * Starts at 0, which is the page loadInitial requests; loadAfter overwrites it with each key
     * it receives, and the next key is derived from it.
     */
    private int pageIndex = 0;
    /**
     * Sent to the search call as its own parameter, separate from the requested load size.
     */
    private int pageSize;
    private String query;
    private String filter;
    /**
     * Supplied by the caller; parsed error bodies are posted here wrapped in an Event.
     */
    private MutableLiveData<Event<APIErrorResponse>> errors;
    private final SearchRepository repository;
    /**
     * Load state for this source only; the view model switches to the status of whichever source
     * the factory created last.
     */
    private MutableLiveData<ProductLoadState> status = new MutableLiveData<>();

    public MutableLiveData<ProductLoadState> getStatus() {
        return status;
    }

    ProductDataSource(SearchRepository repository, String query, int pageSize, String filter,
                      MutableLiveData<Event<APIErrorResponse>> errors) {
        this.repository = repository;
        this.query = query;
        this.pageSize = pageSize;
        this.filter = filter;
        this.errors = errors;
    }

    /**
     * Only affects later requests; the factory invalidates this source right after calling it.
     */
    void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Product> callback) {
        // Example: key 2 requests page 2 and, if products come back, hands key 3 to the paged list
        // for the following load.
        pageIndex = params.key;
        int requestedLoadSize = params.requestedLoadSize;
        //search next page
        status.postValue(ProductLoadState.Factory.running("Loading more products"));
        repository.search(query, pageIndex, requestedLoadSize, pageSize, filter, new Callback<SearchProductResponse>() {

            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {

                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    AnalyticsHelper.getInstance().logSearch(query, response.body().getData().getProducts() != null
                            ? response.body().getData().getProducts().size() : 0);
                    if (response.body().getData() == null) {
                        callback.onResult(new ArrayList<>(), null);
                        repository.getState().postValue(LoadState.SUCCESS);
                        status.postValue(ProductLoadState.Factory.noMoreProducts("No more products available"));
                        return;
                    }

                    List<Product> products = response.body().getData().getProducts();
                    // A null or empty page ends paging, because the null next key tells the paged
                    // list there is nothing after it.
                    if (products == null || products.isEmpty()) {
                        callback.onResult(new ArrayList<>(), null);
                        repository.getState().postValue(LoadState.SUCCESS);
                        status.postValue(ProductLoadState.Factory.noMoreProducts("No more products available"));
                    } else {
                        int nextPage = pageIndex + 1;
                        publishProducts(products);
                        // Posted before the page, so the row that showed the loading state is the one it leaves.
                        status.postValue(ProductLoadState.Factory.success());
                        callback.onResult(products, nextPage);

                    }
                } else {
                    // A non-200 status or a missing body or data also ends paging with an empty
                    // page, then marks failure and tries to read the error body.
                    callback.onResult(new ArrayList<>(), null);
                    repository.getState().postValue(LoadState.FAILED);
                    status.postValue(ProductLoadState.Factory.failed("Cannot load products."));
                    recordErrorResponse(response);
                    parseErrorBody(response);
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                handleLoadError(t);
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Product> callback) {
        Timber.i("befoeresearching for %s", query);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Product> callback) {
        int requestedLoadSize = params.requestedLoadSize;
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search start", query);

        status.postValue(ProductLoadState.Factory.running("Loading more products"));
        //get initial page
        repository.getState().postValue(LoadState.RUNNING);
        repository.search(query, pageIndex, requestedLoadSize, pageSize, filter, new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {

                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    List<Product> products = response.body().getData().getProducts();
                    // An empty or null list is still published as received, so observers of the
                    // product list see the cleared result, and the empty state is shown.
                    if (products == null || products.isEmpty()) {
                        callback.onResult(new ArrayList<>(), null, null);
                        publishProducts(products);
                        status.postValue(ProductLoadState.Factory.empty());
                    } else {
                        recordSearchSuccess(response);
                        int nextPage = pageIndex + 1;
                        publishProducts(products);
                        status.postValue(ProductLoadState.Factory.success());
                        callback.onResult(products, null, nextPage);
                    }

                } else if (response.body() != null && response.body().getStatus().getCode().equalsIgnoreCase("404")) {
                    callback.onResult(new ArrayList<>(), null, null);
                    publishProducts(Collections.emptyList());
                    status.postValue(ProductLoadState.Factory.empty());
                } else {
                    recordSearchFailure(response);
                    repository.getState().postValue(LoadState.FAILED);
                    status.postValue(ProductLoadState.Factory.failed("Cannot load products."));
                    parseErrorBody(response);
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                handleLoadError(t);
                status.postValue(ProductLoadState.Factory.failed("Cannot load products."));
            }
        });

    }

    /**
     * Expects an error body that is a JSON object with a string "message" and an int "code", such
     * as message "Not found" and code 404. A missing field, a body that is not JSON or a null
     * error body throws and is ignored, so nothing is posted.
     */
    private void parseErrorBody(Response<SearchProductResponse> response) {
        try {
            APIErrorResponse errorResponse = new APIErrorResponse();
            JSONObject jsonObj = new JSONObject(response.errorBody().string());
            String errResponseMsg = jsonObj.getString("message");
            int errCode = jsonObj.getInt("code");

            errorResponse.setErrorMessage(errResponseMsg);
            errorResponse.setErrorCode(errCode);
            errors.postValue(new Event<>(errorResponse));

        } catch (Exception e) {
            // an unreadable error body is ignored
        }
    }

    /**
     * Called only when the product list is non-empty, so the value sent is the number of products
     * on the page; 20 products gives 20.0.
     */
    private void recordSearchSuccess(Response<SearchProductResponse> response) {
        AnalyticsHelper.getInstance()
                .sendEventWithValue("Search", "Search success", query,
                        (response.body() != null ? (float) response.body().getData().getProducts().size() : 0));
        AnalyticsHelper.getInstance().logSearch(query,
                response.body() != null ? response.body().getData().getProducts().size() : 0);
    }

    private void recordSearchFailure(Response<SearchProductResponse> response) {
        // Starts as a placeholder constant and is replaced by the HTTP status code; the event
        // label is the query, a dash and the code as a float, such as "shoes-500.0".
        float errCode = AnalyticsConstants.PLACEHOLDER_VALUE;
        try {
            errCode = response.code();
        } catch (Exception e) {
            Timber.e(e);
        }
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search failed", query + "-" + errCode);
    }

    /**
     * Used by both loads when no HTTP response arrives: it logs the throwable's message and marks
     * both the shared state and this source's status as failed.
     */
    private void handleLoadError(Throwable t) {
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search failed", t.getMessage());
        repository.getState().postValue(LoadState.FAILED);
        status.postValue(ProductLoadState.Factory.failed("Cannot load products."));
    }


    /**
     * Posts SUCCESS and the given page to the repository's LiveData; each page replaces the
     * previous list rather than adding to it.
     */
    private void publishProducts(List<Product> products) {
        repository.getState().postValue(LoadState.SUCCESS);
        repository.getProducts().postValue(products);
    }

    /**
     * A null body throws inside the try and is only logged, so no analytics event is sent.
     */
    private void recordErrorResponse(Response<SearchProductResponse> response) {
        try {
            response.body().getStatus();
            String errorMessage = response.body().getStatus().getMessage();
            AnalyticsHelper.getInstance()
                    .sendEvent("Search", "Search failed", errorMessage);

        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
