/*
 * Process-wide product repository obtained through getInstance, exposing LiveData for request
 * state, errors, a title and a loading flag. loadProducts enqueues a product request built from
 * stored preferences and moves state through Loading, then Loaded, then Success with the first
 * product. Failures and non-200 replies pass through handleErrorBody and postError into the errors
 * stream as Event-wrapped ApiErrorResponse values. fetchProductsByCategory builds a parameter map
 * for the category products endpoint and leaves the response to the caller's callback.
 */
package za.co.normelix.malaicha.data;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.ProductsCategoryResponse;
import za.co.normelix.malaicha.db.model.request.ProductsByCategoryRequest;
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse;
import za.co.normelix.malaicha.db.model.upload.ReUploadImage;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.network.ResourceState;
import za.co.normelix.malaicha.network.api.ProductApi;
import za.co.normelix.malaicha.utilities.Event;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

public class ProductRepository {
    private final Context context;
    /**
     * Lives for the whole process, together with the Context passed on the first getInstance call.
     */
    private static ProductRepository instance;

    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<ResourceState> state = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private MutableLiveData<Event<ApiErrorResponse>> errors;
    private AppDatabase database;
    private ProductApi api;
    private Executor executor;

    private ProductRepository(Context context) {
        this.executor = Executors.newSingleThreadExecutor();
        this.context = context;
        this.errors = new MutableLiveData<>();
        this.api = ApiClientFactory.createCatalogApi();
        this.database = AppDatabase.getInstance(context);
    }

    /**
     * Creates the instance on the first call; later calls return it and ignore their context
     * argument.
     */
    public static ProductRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ProductRepository(context);
        }
        return instance;
    }

    /**
     * Parses the error body as JSON with errorCode and errorMessage fields. A code of 401 posts
     * nothing, and any other code is forwarded. A missing body, an unreadable stream or malformed
     * JSON is reported as code 0 with the session-expired message.
     */
    private void handleErrorBody(ResponseBody body) {
        try {
            if (null != body) {
                JSONObject jObjError = new JSONObject(body.string());
                if (jObjError.getInt("errorCode") != 401) {
                    postError(jObjError.getInt("errorCode"), jObjError.getString("errorMessage"));
                }
            } else {
                postError(0, "Your session has expired. Please log in again.");
            }
        } catch (JSONException | IOException e) {
            Timber.e(e);
            postError(0, "Your session has expired. Please log in again.");
        }
    }

    /**
     * A null message posts code 500 with empty text and ignores the given code. An empty message
     * is replaced by the network_error string while the code is kept, so postError(404, "") posts
     * 404 with that resource text.
     */
    private void postError(int code, String message) {
        if (null == message) {
            errors.postValue(new Event<>(new ApiErrorResponse(500, "")));
        } else {
            errors.postValue(new Event<>(new ApiErrorResponse(code,
                    TextUtils.isEmpty(message) ? context.getResources().getString(R.string.network_error) : message)));
        }
    }

    /**
     * setValue clears the previous state at once, so this must run on the main thread.
     */
    private void resetState() {
        state.setValue(null);
    }

    public void loadProducts(final int categoryId, final int pageNo) {

        resetState();

        MalaichaPreferences malaichaPreferences = new MalaichaPreferences(context);
        api = ApiClientFactory.createCatalogApi();
        // postValue is delivered later on the main thread, while resetState above cleared the
        // value immediately.
        state.postValue(new ResourceState.Loading());
        String storeId = MainApplication.loadCountryBuilder().getStoreId();

        api.getProducts(storeId,
                categoryId,
                pageNo,
                malaichaPreferences.getCurrencyId(),
                malaichaPreferences.getCustomerId(),
                malaichaPreferences.getGroupId(),
                "view")
                .enqueue(new Callback<List<Product>>() {
                    @Override
                    public void onResponse(Call<List<Product>> call, Response<List<Product>> response) {
                        // Loaded is set before the outcome, so an observer sees Loaded followed by
                        // Success or by no further state change; setValue works here because
                        // Retrofit delivers Android callbacks on the main thread.
                        state.setValue(new ResourceState.Loaded());
                        if (response.code() == 200) {
                            if (response.body() != null && !response.body().isEmpty()) {
                                // Only the first product in the list is published, with status
                                // 200; an empty or missing body becomes a 400 error carrying the
                                // no_items text.
                                state.setValue(new ResourceState.Success<>(response.body().get(0), 200));
                            } else {
                                postError(400, context.getResources().getString(R.string.no_items));
                            }
                        } else {
                            handleErrorBody(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Product>> call, Throwable t) {
                        state.setValue((new ResourceState.Loaded()));
                        // Any transport failure is reported as code 0 with the session-expired
                        // message.
                        postError(0, "Your session has expired. Please log in again.");
                    }
                });
    }

    public void fetchProductsByCategory(ProductsByCategoryRequest request, Callback<ProductsCategoryResponse> callback) {
        MalaichaPreferences malaichaPreferences = new MalaichaPreferences(MainApplication.accessors.getContext().getApplicationContext());
        ProductApi productApi = ApiClientFactory.createCatalogApi();

        // The keys are the query parameter names sent to getCategoryProducts; groupId comes from
        // stored preferences, not from the request object.
        Map<String, Object> productsRequestMap = new HashMap<>();
        productsRequestMap.put("pageNo", request.getPageNo());
        productsRequestMap.put("pageSize", request.getPageSize());
        productsRequestMap.put("sortBy", request.getSortBy());
        productsRequestMap.put("warehouseId", request.getWarehouseId());
        productsRequestMap.put("currencyCode", request.getCurrencyCode());
        productsRequestMap.put("customerId", request.getCustomerId());
        productsRequestMap.put("groupId", malaichaPreferences.getGroupId());

        String storeId = MainApplication.loadCountryBuilder().getStoreId();
        productApi.getCategoryProducts(storeId, request.getCategoryId(), productsRequestMap).enqueue(callback);
    }

    public MutableLiveData<Event<ApiErrorResponse>> getErrors() {
        return errors;
    }

    public LiveData<ResourceState> getState() {
        return state;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public List<ReUploadImage> getPendingUploads() {
        List<ReUploadImage> images = new ArrayList<>();
        executor.execute(() -> images.addAll(database.reUploadImageDao().getByUploadStatus(0)));
        return images;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setLoading(boolean isLoading) {
        this.loading.setValue(isLoading);
    }
}
