/*
 * Sends a PIN reset request through Retrofit and reports the outcome on three LiveData fields that
 * callers observe: a 200 response with a body goes to resetPinLiveData, any other status code is
 * parsed into errorLiveData, and transport failures or unreadable error bodies become a FAILED
 * StatusMessage on statusLiveData. Results arrive asynchronously through the enqueued callback,
 * and because setValue is used there, the callbacks must run on the main thread.
 */
package za.co.normelix.malaicha.newlogin.ui.forgotpin

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.core.StatusMessage.Status
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.resetPin.ResetPinRequest
import za.co.normelix.malaicha.db.model.resetPin.ResetPinResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.service.ResetPinService

class ForgotPinRepository {
    private val apiService: ResetPinService = ApiGateway.callMeBackCampaign()
    val errorLiveData = MutableLiveData<APIErrorResponse>()

    val statusLiveData = MutableLiveData<StatusMessage>()
    val resetPinLiveData: MutableLiveData<ResetPinResponse> = MutableLiveData()

    /**
     * Builds an error response from the HTTP error body, if one exists.
     */
    fun parseErrorResponse(response: Response<ResetPinResponse>): APIErrorResponse {
        val errorResponse = APIErrorResponse()
        val responseCode: Int
        val responseMessage: String
        // A JSONException or IOException leaves errorResponse with only the fields assigned before
        // the failure, so a body with "message" but no "code" keeps the message, and it also sets
        // a FAILED status, so callers can see both an error and a status for one response.
        try {
            if (response.errorBody() != null) {
                val body = response.errorBody()
                // errorBody().string() consumes the body, so a given response's error body can be
                // read only once.
                val json = JSONObject(body!!.string())

                responseMessage = json.getString("message")
                errorResponse.errorMessage = responseMessage

                responseCode = json.getInt("code")
                errorResponse.errorCode = responseCode
            } else {
                responseMessage = "Currently experiencing issues. Please try again later."
                errorResponse.errorMessage = responseMessage

                responseCode = 0
                errorResponse.errorCode = responseCode
            }
        } catch (e: JSONException) {
            statusLiveData.setValue(
                StatusMessage(
                    Status.FAILED,
                    "Currently experiencing network issues . Please try again later."
                )
            )
        } catch (e: IOException) {
            statusLiveData.setValue(
                StatusMessage(
                    Status.FAILED,
                    "Currently experiencing network issues . Please try again later."
                )
            )
        }
        Timber.d("responseMessage: %s", errorResponse.errorMessage)
        Timber.d("responseCode: %d", errorResponse.errorCode)
        return errorResponse
    }

    fun resetPin(payload: ResetPinRequest) {
        Timber.d("Json-Request %s", Gson().toJson(payload))
        apiService.resetPin(payload).enqueue(object : Callback<ResetPinResponse> {
            override fun onResponse(call: Call<ResetPinResponse>, response: Response<ResetPinResponse>) {
                // Only exactly 200 counts as success; a 200 with a null body emits nothing, and
                // any other code, including other 2xx codes, takes the error path.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        val respBody = response.body()
                        Timber.d("Json-Response %s", Gson().toJson(respBody))
                        resetPinLiveData.setValue(respBody)
                    }
                } else {
                    Timber.d("In else ")
                    errorLiveData.value = parseErrorResponse(response)
                }
                Timber.d("responseCode %d", response.code())
            }

            // Called when the request could not be executed or its response could not be
            // processed; only the generic FAILED status is reported here.
            override fun onFailure(call: Call<ResetPinResponse>, t: Throwable) {
                Timber.d("In OnFailure %s", t.message)
                statusLiveData.setValue(
                    StatusMessage(
                        Status.FAILED,
                        "Currently experiencing network issues . Please try again later."
                    )
                )
            }
        })
    }
}
