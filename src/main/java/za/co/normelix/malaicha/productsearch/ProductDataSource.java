package za.co.normelix.malaicha.productsearch;

import androidx.lifecycle.g0;

import g.s.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import q.t;

import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.category.adapter.ProductLoadState;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.SearchProductResponse;
import za.co.normelix.malaicha.search.SearchRepository;
import za.co.normelix.malaicha.utilities.Event;
import za.co.normelix.malaicha.utilities.analytics.AnalyticsConstants;
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper;

/**
 * One instance serves one filter and page size; pageIndex is shared by n and p, and results go to
 * the repository's state and products as well as to the callbacks.
 */
public class ProductDataSource extends g_2<Integer, Product> {

    /**
     * Starts at 0; n overwrites it with params.a, while p sends whatever value it holds.
     */
    private int pageIndex = 0;
    private int pageSize;
    private String query;
    private String filter;
    private g0<Event<APIErrorResponse>> errors;
    private final SearchRepository repository;
    private g0<ProductLoadState> status = new g0<>();

    public g0<ProductLoadState> getStatus() {
        return status;
    }

    ProductDataSource(SearchRepository repository, String query, int pageSize, String filter,
                      g0<Event<APIErrorResponse>> errors) {
        this.repository = repository;
        this.query = query;
        this.pageSize = pageSize;
        this.filter = filter;
        this.errors = errors;
    }

    void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void n(g_2.f_2<Integer> params, g_2.a<Integer, Product> callback) {
        pageIndex = params.a;
        int requestedLoadSize = params.b;
        //search next page
        status.l(ProductLoadState.factory.loading("Loading more products"));
        repository.search(query, pageIndex, requestedLoadSize, pageSize, filter, new q.f_2<SearchProductResponse>() {

            @Override
            public void a(q.d<SearchProductResponse> call, t<SearchProductResponse> response) {

                // Only HTTP 200 with a body and data counts as a page; anything else goes to the
                // failure branch.
                if (response.b() == 200 && response.a() != null && response.a().getData() != null) {
                    AnalyticsHelper.getInstance().logSearch(query, response.a().getData().getProducts().size());
                    if (response.a().getData() == null) {
                        callback.a(new ArrayList<>(), null);
                        repository.getState().l(LoadState.SUCCESS);
                        status.l(ProductLoadState.factory.finished("No more products available"));
                        return;
                    }

                    List<Product> products = response.a().getData().getProducts();
                    // A null or empty page passes a null next key with an empty list and marks the
                    // search finished.
                    if (products == null || products.isEmpty()) {
                        callback.a(new ArrayList<>(), null);
                        repository.getState().l(LoadState.SUCCESS);
                        status.l(ProductLoadState.factory.finished("No more products available"));
                    } else {
                        // The next key is the requested page plus one, e.g. page 3 gives 4.
                        int nextPage = pageIndex + 1;
                        publishProducts(products);
                        callback.a(products, nextPage);

                    }
                } else {
                    // Failure sends an empty list with a null next key, then records analytics and
                    // posts any parsed error body.
                    callback.a(new ArrayList<>(), null);
                    repository.getState().l(LoadState.FAILED);
                    status.l(ProductLoadState.factory.error("Cannot load products."));
                    recordErrorResponse(response);
                    parseErrorBody(response);
                }
            }

            @Override
            public void b(q.d<SearchProductResponse> call, Throwable t) {
                handleLoadError(t);
            }
        });
    }

    @Override
    public void o(g_2.f_2<Integer> params, g_2.a<Integer, Product> callback) {
        // Only logs; no request is made and the callback is never called.
        r.a.a.f("befoeresearching for %s", query);
    }

    @Override
    public void p(g_2.e<Integer> params, g_2.c<Integer, Product> callback) {
        int requestedLoadSize = params.a;
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search start", query);

        status.l(ProductLoadState.factory.loading("Loading more products"));
        //get initial page
        repository.getState().l(LoadState.RUNNING);
        repository.search(query, pageIndex, requestedLoadSize, pageSize, filter, new q.f_2<SearchProductResponse>() {
            @Override
            public void a(q.d<SearchProductResponse> call, t<SearchProductResponse> response) {

                if (response.b() == 200 && response.a() != null && response.a().getData() != null) {
                    List<Product> products = response.a().getData().getProducts();
                    if (products == null || products.isEmpty()) {
                        callback.a(new ArrayList<>(), null, null);
                        // products may be null here and is published as null.
                        publishProducts(products);
                        status.l(ProductLoadState.factory.empty());
                    } else {
                        recordSearchSuccess(response);
                        int nextPage = pageIndex + 1;
                        publishProducts(products);
                        callback.a(products, null, nextPage);
                    }

                } else if (response.a() != null && response.a().getStatus().getCode().equalsIgnoreCase("404")) {
                    callback.a(new ArrayList<>(), null, null);
                    publishProducts(Collections.emptyList());
                    status.l(ProductLoadState.factory.empty());
                } else {
                    recordSearchFailure(response);
                    repository.getState().l(LoadState.FAILED);
                    parseErrorBody(response);
                }
            }

            @Override
            public void b(q.d<SearchProductResponse> call, Throwable t) {
                handleLoadError(t);
                status.l(ProductLoadState.factory.error("Cannot load products."));
            }
        });

    }

    /**
     * Expects a JSON object with a string "message" and an int "code"; if any step throws, nothing
     * is posted to errors.
     */
    private void parseErrorBody(t<SearchProductResponse> response) {
        try {
            APIErrorResponse errorResponse = new APIErrorResponse();
            JSONObject jsonObj = new JSONObject(response.d().string());
            String errResponseMsg = jsonObj.getString("message");
            int errCode = jsonObj.getInt("code");

            errorResponse.setErrorMessage(errResponseMsg);
            errorResponse.setErrorCode(errCode);
            errors.l(new Event<>(errorResponse));

        } catch (Exception e) {
            // an unreadable error body is ignored
        }
    }

    /**
     * A null body counts as 0 products for both the event value and the search log.
     */
    private void recordSearchSuccess(t<SearchProductResponse> response) {
        AnalyticsHelper.getInstance()
                .sendEventWithValue("Search", "Search success", query,
                        (response.a() != null ? (float) response.a().getData().getProducts().size() : 0));
        AnalyticsHelper.getInstance().logSearch(query,
                response.a() != null ? response.a().getData().getProducts().size() : 0);
    }

    private void recordSearchFailure(t<SearchProductResponse> response) {
        // The placeholder stays if reading the code throws; the label joins query and a float,
        // e.g. "shoes-500.0".
        float errCode = AnalyticsConstants.PLACEHOLDER_VALUE;
        try {
            errCode = response.b();
        } catch (Exception e) {
            r.a.a.d(e);
        }
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search failed", query + "-" + errCode);
    }

    /**
     * The exception message becomes the event label and may be null.
     */
    private void handleLoadError(Throwable t) {
        AnalyticsHelper.getInstance()
                .sendEvent("Search", "Search failed", t.getMessage());
        repository.getState().l(LoadState.FAILED);
        status.l(ProductLoadState.factory.error("Cannot load products."));
    }


    /**
     * State becomes SUCCESS before the new list is published.
     */
    private void publishProducts(List<Product> products) {
        repository.getState().l(LoadState.SUCCESS);
        repository.getProducts().l(products);
    }

    /**
     * Any exception reading the status message is caught, so the failure branch still goes on to
     * parseErrorBody.
     */
    private void recordErrorResponse(t<SearchProductResponse> response) {
        try {
            response.a().getStatus();
            String errCatgorized = response.a().getStatus().getMessage();
            AnalyticsHelper.getInstance()
                    .sendEvent("Search", "Search failed", errCatgorized);

        } catch (Exception e) {
            r.a.a.b(e);
        }
    }
}
