/*
 * Sends a PIN reset callback request and publishes the outcome through three LiveData holders. A
 * response goes to one holder on HTTP 200, an APIErrorResponse goes to another for any other
 * status, and a StatusMessage goes to the third when the call itself fails. Each
 * resetPinAndRegister first replaces all three holders, so observers must fetch them again through
 * getStatus, getResponse and getError after starting a request. The call is queued asynchronously
 * with Retrofit's enqueue. The callbacks read the fields when they run, so a reply to an earlier
 * request lands in the holders of the latest one.
 */
package za.co.normelix.malaicha.kyc.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.resetPin.RequestPinResetResponse;
import za.co.normelix.malaicha.db.model.resetPin.ResetPinAndRegisterCallBackRequest;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.service.ResetPinService;

public class PinResetRepository {
    /**
     * Replaced by resetLiveData at the start of every request.
     */
    MutableLiveData<RequestPinResetResponse> responseLiveData;
    /**
     * Last successful body, also posted to responseLiveData.
     */
    RequestPinResetResponse pinResetResponse;
    MutableLiveData<APIErrorResponse> errorLiveData;
    private MutableLiveData<StatusMessage> statusLiveData;
    /**
     * Created once in the constructor and reused for every request.
     */
    private ResetPinService service;

    public PinResetRepository() {
        errorLiveData = new MutableLiveData<APIErrorResponse>();
        statusLiveData = new MutableLiveData<StatusMessage>();
        responseLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();

        service = ApiClientFactory.createHypatosService();
    }

    public void resetLiveData() {
        responseLiveData = new MutableLiveData<RequestPinResetResponse>();
        errorLiveData = new MutableLiveData<APIErrorResponse>();
        statusLiveData = new MutableLiveData<StatusMessage>();

    }


    public MutableLiveData<StatusMessage> getStatus() {
        return statusLiveData;
    }

    public MutableLiveData<RequestPinResetResponse> getResponse() {
        return responseLiveData;
    }

    public LiveData<APIErrorResponse> getError() {
        return errorLiveData;
    }

    public void resetPinAndRegister(String msisdn, String udid, String requestType) {
        // Must run before the call is queued so that the callbacks post into the new holders.
        resetLiveData();

        ResetPinAndRegisterCallBackRequest pinAndRegisterCallBackRequest = new ResetPinAndRegisterCallBackRequest();
        // Built before the call and filled only in the non-200 branch.
        APIErrorResponse errorResponse = new APIErrorResponse();
        pinAndRegisterCallBackRequest.setRequest(requestType);
        pinAndRegisterCallBackRequest.setMsisdn(msisdn);
        pinAndRegisterCallBackRequest.setUDID(udid);
        // Channel value sent with every request from this method.
        pinAndRegisterCallBackRequest.setAppChannel("malaicha_android_app");

        Gson gson = new Gson();
        // Logs the whole request body as JSON, including msisdn and udid.
        Timber.i("ResetPinAndRegisterCallBackRequest Json: %s", gson.toJson(pinAndRegisterCallBackRequest));

        service.requestCallBack(pinAndRegisterCallBackRequest).enqueue(new Callback<RequestPinResetResponse>() {
            @Override
            public void onResponse(final Call<RequestPinResetResponse> call, final Response<RequestPinResetResponse> response) {
                // Only exactly 200 counts as success; any other code, including another 2xx such
                // as 201, goes to the error branch.
                if (response.code() == 200) {
                    pinResetResponse = response.body();
                    responseLiveData.postValue(pinResetResponse);
                } else {
                    // The body's message and code replace these defaults. An unreadable body,
                    // invalid JSON or a missing key leaves the rest of them, and the error is
                    // still posted.
                    errorResponse.setErrorMessage("Your request could not be processed.\nPlease try again later.");
                    try {
                        // string() reads the raw error body. For example,
                        // {"message":"Bad","code":400} sets the message to Bad and the code to
                        // 400.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorResponse.setErrorMessage(jObjError.getString("message"));
                        errorResponse.setErrorCode(jObjError.getInt("code"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    errorLiveData.postValue(errorResponse);
                    Timber.i("MyMessage: %s", errorResponse.getErrorMessage());

                }
                // Logs the status code for both branches.
                Timber.i("received response from check msisdn api status code: %d", response.code());
            }

            @Override
            public void onFailure(final Call<RequestPinResetResponse> call, final Throwable throwable) {
                // Failure means no HTTP response was handled, for example on a network error, so
                // only statusLiveData is posted and the response and error holders keep their
                // values.
                statusLiveData.postValue(new StatusMessage(StatusMessage.Status.FAILED, "You seem to have lost connection briefly. Please try again."));
                Timber.e("check msisdn error %s", throwable.getMessage());

            }
        });

    }


}
