/*
 * Fetches the customer's daily limit over the network and publishes results through two LiveData
 * streams, one for the response and one for error events. A 200 with a body first saves the
 * balance and remaining daily amount to preferences, then publishes the response; every other
 * outcome goes through handleError or postNetworkError.
 */
package za.co.normelix.malaicha.db.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.catalog.Data;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse;
import za.co.normelix.malaicha.home.HomeApiService;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.utilities.Event;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/**
 * Handle all the business logic for fetching the daily limit
 *
 */
public class DailyLimitRepository {

    /**
     * Lazily created by getInstance and kept for the process, together with the Context given on
     * that first call.
     */
    private static DailyLimitRepository instance;
    private Context context;
    private HomeApiService apiService;
    private ApiErrorResponse apiError;
    private MutableLiveData<GetDailyLimitResponse> dailyLimit = new MutableLiveData<>();
    /**
     * Never replaced, so observers attached once keep receiving errors across fetches and resets.
     */
    private MutableLiveData<Event<ApiErrorResponse>> errorResult = new MutableLiveData<>();
    private MalaichaPreferences preferences;

    private DailyLimitRepository(Context context) {
        this.context = context;
        this.apiService = ApiClientFactory.createHealthApi();
        this.preferences = new MalaichaPreferences(context);
    }

    public static DailyLimitRepository getInstance(Context context) {

        // Later calls ignore their context argument, so the first caller's Context is the one used
        // for preferences and resource strings.
        if (instance == null) {
            instance = new DailyLimitRepository(context);
        }

        return instance;
    }

    /**
     * Error response from backend
     */
    private void handleError(ResponseBody errorBody) {
        try {
            if (errorBody != null) {
                // The body is read once as a string; a missing "code" or "message" key, or
                // unreadable text, throws and ends in the generic network error instead.
                JSONObject jObjError = new JSONObject(errorBody.string());

                if (jObjError.getInt("code") != 401) {
                    apiError = new ApiErrorResponse(
                        jObjError.getInt("code"),
                        jObjError.getString("message")
                    );
                }
            } else {
                // A null error body is reported as an expired session with code 0; for instance, a
                // Retrofit response that is successful but not 200 has no error body and lands
                // here.
                apiError = new ApiErrorResponse(
                    0,
                    "Your session has expired. Please log in again."
                );
            }

            // setValue needs the main thread; this runs from Retrofit callbacks, which Android
            // delivers there.
            errorResult.setValue(new Event<>(apiError));

        } catch (JSONException jsonException) {
            Timber.e(jsonException);
            postNetworkError();
        } catch (IOException ioException) {
            Timber.e(ioException);
            postNetworkError();
        }
    }

    private void postNetworkError() {
        errorResult.setValue(
            new Event<>(
                new ApiErrorResponse(
                    0,
                    context.getResources().getString(R.string.network_error)
                )
            )
        );
    }

    /**
     * A null data section leaves both stored values as they were.
     */
    private void saveToPreferences(Data data) {
        if (data != null) {
            preferences.setCustomerBankBalance(data.getCustomerBankBalance());
            preferences.setCustomerDailyLimit(data.getCustomerDailyRemainingAmount());
        }
    }

    /**
     * Reset daily limit
     */
    public void resetDailyLimit() {
        // Observers of the old instance keep its last value and get nothing more, so they must
        // fetch the new one through getDailyLimit.
        this.dailyLimit = new MutableLiveData<>();
    }

    /**
     * API service to fetch user daily limit
     */
    public void fetchDailyLimit(
        String udid,
        String clientId,
        String accessToken,
        String hpId
    ) {
        apiService = ApiClientFactory.createHealthApi();
        GetDailyLimitRequest body = new GetDailyLimitRequest();
        body.setUDID(udid);
        body.setClientId(clientId);
        body.setAccessToken(accessToken);
        body.setHpId(hpId);
        body.setAppChannel("malaicha_android_app");

        apiService.getDailyLimit(body).enqueue(new Callback<GetDailyLimitResponse>() {

            @Override
            public void onResponse(
                Call<GetDailyLimitResponse> call,
                Response<GetDailyLimitResponse> response
            ) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // Preferences are written before the response is published, so
                            // observers reading preferences on that update see the new balance and
                            // limit.
                            saveToPreferences(response.body().getData());
                            dailyLimit.setValue(response.body());
                        } else {
                            handleError(response.errorBody());
                        }
                    } else {
                        handleError(response.errorBody());
                    }
                } else {
                    handleError(response.errorBody());
                }
            }

            @Override
            public void onFailure(
                Call<GetDailyLimitResponse> call,
                Throwable t
            ) {
                // Transport failures and response conversion errors both end here as the generic
                // network error.
                postNetworkError();
            }
        });
    }

    public LiveData<GetDailyLimitResponse> getDailyLimit() {
        return this.dailyLimit;
    }

    public MutableLiveData<Event<ApiErrorResponse>> getErrorResult() {
        return errorResult;
    }
}
