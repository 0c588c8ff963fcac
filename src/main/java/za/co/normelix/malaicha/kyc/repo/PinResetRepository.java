package za.co.normelix.malaicha.kyc.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g0;

import h.a.e.e;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import q.d;
import q.f_2;
import q.t;

import za.co.normelix.malaicha.core.StatusMessage;
import za.co.normelix.malaicha.db.model.network.APIErrorResponse;
import za.co.normelix.malaicha.db.model.resetPin.RequestPinResetResponse;
import za.co.normelix.malaicha.db.model.resetPin.ResetPinAndRegisterCallBackRequest;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.service.ResetPinService;

/**
 * Sends the PIN-reset callback request and exposes its outcome through three holders: response,
 * API error and connection status.
 */
public class PinResetRepository {
    g0<RequestPinResetResponse> responseLiveData;
    RequestPinResetResponse pinResetResponse;
    g0<APIErrorResponse> errorLiveData;
    private g0<StatusMessage> statusLiveData;
    private ResetPinService service;

    public PinResetRepository() {
        errorLiveData = new g0<APIErrorResponse>();
        statusLiveData = new g0<StatusMessage>();
        new g0<>();
        new g0<>();
        new g0<>();

        service = ApiClientFactory.createHypatosService();
    }

    /**
     * Each call swaps in new holder instances. Observers attached to the old ones see nothing from
     * later requests, so callers must fetch the holders again after a reset.
     */
    public void resetLiveData() {
        responseLiveData = new g0<RequestPinResetResponse>();
        errorLiveData = new g0<APIErrorResponse>();
        statusLiveData = new g0<StatusMessage>();

    }


    public g0<StatusMessage> getStatus() {
        return statusLiveData;
    }

    public g0<RequestPinResetResponse> getResponse() {
        return responseLiveData;
    }

    public LiveData<APIErrorResponse> getError() {
        return errorLiveData;
    }

    public void resetPinAndRegister(String msisdn, String udid, String requestType) {
        // Resetting first means each request starts with holders that carry nothing from an
        // earlier request.
        resetLiveData();

        ResetPinAndRegisterCallBackRequest pinAndRegisterCallBackRequest = new ResetPinAndRegisterCallBackRequest();
        // One error object per request. The callback captures it and fills it only on a non-200
        // reply.
        APIErrorResponse errorResponse = new APIErrorResponse();
        pinAndRegisterCallBackRequest.setRequest(requestType);
        pinAndRegisterCallBackRequest.setMsisdn(msisdn);
        pinAndRegisterCallBackRequest.setUDID(udid);
        pinAndRegisterCallBackRequest.setAppChannel("malaicha_android_app");

        e gson = new e();
        r.a.a.f("ResetPinAndRegisterCallBackRequest Json: %s", gson.r(pinAndRegisterCallBackRequest));

        service.requestCallBack(pinAndRegisterCallBackRequest).d1(new f_2<RequestPinResetResponse>() {
            @Override
            public void a(final d<RequestPinResetResponse> call, final t<RequestPinResetResponse> response) {
                // Only exactly 200 takes the success path. Any other code, including other 2xx
                // values, is treated as an error whose body should be JSON with "message" and
                // "code".
                if (response.b() == 200) {
                    pinResetResponse = response.a();
                    responseLiveData.l(pinResetResponse);
                } else {
                    // errorLiveData receives the error only after both keys parse. An unreadable
                    // body, invalid JSON or a missing key skips it, and the log line below then
                    // prints a null message.
                    try {
                        JSONObject jObjError = new JSONObject(response.d().string());
                        errorResponse.setErrorMessage(jObjError.getString("message"));
                        errorResponse.setErrorCode(jObjError.getInt("code"));
                        errorLiveData.l(errorResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    r.a.a.f("MyMessage: %s", errorResponse.getErrorMessage());

                }
                r.a.a.f("received response from check msisdn api status code: %d", response.b());
            }

            @Override
            public void b(final d<RequestPinResetResponse> call, final Throwable throwable) {
                // This Throwable path reports only through statusLiveData, with a fixed retry
                // message for the user. The response and error holders are not touched.
                statusLiveData.l(new StatusMessage(StatusMessage.Status.FAILED, "You seem to have lost connection briefly. Please try again."));
                r.a.a.c("check msisdn error %s", throwable.getMessage());

            }
        });

    }


}
