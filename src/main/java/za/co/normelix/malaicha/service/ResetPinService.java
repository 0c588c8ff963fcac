package za.co.normelix.malaicha.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import za.co.normelix.malaicha.db.model.resetPin.RequestPinResetResponse;
import za.co.normelix.malaicha.db.model.resetPin.ResetPinAndRegisterCallBackRequest;
import za.co.normelix.malaicha.db.model.resetPin.ResetPinRequest;
import za.co.normelix.malaicha.db.model.resetPin.ResetPinResponse;

/**
 * Resetting a forgotten PIN, and asking to be called back about a PIN reset or a registration.
 * The paths are not known from the code; they follow the SARB/v4 family that the requests'
 * appChannel shape belongs to.
 */
public interface ResetPinService {

    @POST("SARB/v4/resetpin")
    Call<ResetPinResponse> resetPin(@Body ResetPinRequest resetPinRequest);

    @POST("SARB/v4/requestcallback")
    Call<RequestPinResetResponse> requestCallBack(@Body ResetPinAndRegisterCallBackRequest request);
}
