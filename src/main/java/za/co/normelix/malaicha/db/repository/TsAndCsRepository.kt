/*
 * Requests the terms and conditions through TermsAndConditionsService and exposes the result and
 * any error as LiveData. A response reaches tsAndCsLiveData only when it is successful, has a body
 * and has status 200. Every other response goes to errorLiveData through handleErrorBody, and a
 * failed request goes there through postNetworkError. Callers observe both holders through their
 * getters.
 */
package za.co.normelix.malaicha.db.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.authentication.TsnCsRequest
import za.co.normelix.malaicha.db.model.authentication.TsnCsResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.service.TermsAndConditionsService
import za.co.normelix.malaicha.utilities.Event

class TsAndCsRepository(private val mContext: Context) {

    private val apiGateway: TermsAndConditionsService = ApiGateway.sendTsAndCs()
    private var tsAndCsLiveData = MutableLiveData<TsnCsResponse>()
    private val errorLiveData = MutableLiveData<Event<ApiErrorResponse>>()
    /**
     * handleErrorBody assigns this on every path before posting it.
     */
    private lateinit var mApiErrorResponse: ApiErrorResponse

    /**
     * Accepts two JSON shapes: responseCode with responseDetail, or code with message. For
     * example, {"code":401,"message":"m"} gives ApiErrorResponse(401, "m"). A null body gives code
     * 0 with the session message, and unparsable JSON or a read failure posts the network error.
     */
    private fun handleErrorBody(errBody: ResponseBody?) {
        try {
            if (errBody != null) {
                // string() consumes the body, so it can be read only once.
                val json = errBody.string()
                val jsonObject = JSONObject(json)
                mApiErrorResponse =
                    if (jsonObject.has("responseCode")) {
                        ApiErrorResponse(
                            jsonObject.getInt("responseCode"),
                            jsonObject.getString("responseDetail")
                        )
                    } else {
                        ApiErrorResponse(
                            jsonObject.getInt("code"),
                            jsonObject.getString("message")
                        )
                    }
            } else {
                mApiErrorResponse = ApiErrorResponse(
                    0,
                    "Your session has expired. Please log in again."
                )
            }
            errorLiveData.postValue(Event(mApiErrorResponse))
        } catch (e: JSONException) {
            e.printStackTrace()
            postNetworkError()
        } catch (e: IOException) {
            e.printStackTrace()
            postNetworkError()
        }
    }

    /**
     * Posts code 0 with the network_error string resource.
     */
    private fun postNetworkError() {
        errorLiveData.postValue(Event(ApiErrorResponse(0, mContext.resources.getString(R.string.network_error))))
    }

    fun requestTsAndCs(accessToken: String, clientId: String, hpId: String, UDID: String) {
        val tsnCsRequest = TsnCsRequest()
        tsnCsRequest.setAccessToken(accessToken)
        tsnCsRequest.setClientId(clientId)
        tsnCsRequest.setHpId(hpId)
        tsnCsRequest.setUDID(UDID)
        tsnCsRequest.setAppChannel("malaicha_android_app")

        apiGateway.fetchTermsAndConditions(tsnCsRequest).enqueue(object : Callback<TsnCsResponse> {
            override fun onResponse(call: Call<TsnCsResponse>, response: Response<TsnCsResponse>) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // Retrofit's errorBody() is null for a successful response, so a non-200
                        // success or a missing body ends in the code 0 session message.
                        if (response.code() == 200) {
                            tsAndCsLiveData.postValue(response.body())
                        } else {
                            handleErrorBody(response.errorBody())
                        }
                    } else {
                        handleErrorBody(response.errorBody())
                    }
                } else {
                    handleErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<TsnCsResponse>, t: Throwable) {
                postNetworkError()
            }
        })
    }

    /**
     * Replaces the holder rather than clearing it. Observers of the old instance see no later
     * results until they call getTsAndCsLiveData again.
     */
    fun resetTsAndCsLiveData() {
        tsAndCsLiveData = MutableLiveData<TsnCsResponse>()
    }

    fun getTsAndCsLiveData(): LiveData<TsnCsResponse> {
        return tsAndCsLiveData
    }

    fun getErrorLiveData(): LiveData<Event<ApiErrorResponse>> {
        return errorLiveData
    }
}
