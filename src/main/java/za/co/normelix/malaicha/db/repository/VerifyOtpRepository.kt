/*
 * Verifies a one-time PIN against the authentication service and reports the outcome through
 * LiveData. Retrofit's callback on the main thread either saves the returned customer details to
 * preferences and publishes the login response, or turns the error body or network failure into an
 * ApiErrorResponse wrapped in an Event. One shared instance comes from getInstance. Callers should
 * observe getLoginResult() and getErrorResult() before calling verifyOtp.
 */
package za.co.normelix.malaicha.db.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.authentication.LoginModelResponse
import za.co.normelix.malaicha.db.model.network.OTPVerifyRequest
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.network.api.AuthService
import za.co.normelix.malaicha.notifications.FcmNotificationRepository
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class VerifyOtpRepository private constructor(private val context: Context) {

    private lateinit var mAuthenticationWebService: AuthService
    private var loginResult = MutableLiveData<LoginModelResponse>()
    private val errorResult = MutableLiveData<Event<ApiErrorResponse>>()

    /**
     * Holds the last parsed error and is kept between calls; each parse overwrites it before
     * publishing.
     */
    private var apiError: ApiErrorResponse? = null

    /**
     * Swaps in a new LiveData object rather than clearing the value, so observers of the old
     * object get no later results and getLoginResult() must be called again.
     */
    fun resetLoginResult() {
        loginResult = MutableLiveData()
    }


    fun getLoginResult(): LiveData<LoginModelResponse> {
        return loginResult
    }


    /**
     * Errors are wrapped in Event so each one can be handled once, even after an observer
     * re-subscribes.
     */
    fun getErrorResult(): MutableLiveData<Event<ApiErrorResponse>> {
        return errorResult
    }


    fun verifyOtp(
        otp: String,
        msisdn: String,
        UDID: String
    ) {
        // The service is fetched again on every call, so the lateinit field is set before enqueue
        // uses it.
        mAuthenticationWebService = ApiGateway.getMalaichaWso2TokenV2()
        AnalyticsHelper.getInstance().sendEvent("Login", "OTP start", null)
        val pref = MalaichaPreferences(MainApplication.instance?.applicationContext)
        val otpVerifyRequest = OTPVerifyRequest()
        otpVerifyRequest.setUDID(UDID)
        otpVerifyRequest.setOtp(otp)
        otpVerifyRequest.setMsisdn(msisdn)
        otpVerifyRequest.setAppChannel("malaicha_android_app")
        // Retrofit on Android runs enqueue callbacks on the main thread, which the setValue calls
        // below need.
        mAuthenticationWebService.verifyOtp(otpVerifyRequest).enqueue(object :
            Callback<LoginModelResponse> {
            override fun onResponse(
                call: Call<LoginModelResponse>,
                response: Response<LoginModelResponse>
            ) {
                if (response.isSuccessful) {
                    when (response.code()) {
                        200 -> {
                            // A 200 reply with no body falls through to parseErrorBody.
                            // errorBody() is null on a successful response, so the session-expired
                            // message is published.
                            response.body()?.let {
                                AnalyticsHelper.getInstance().sendEvent(
                                    "Login",
                                    "OTP success",
                                    null
                                )
                                saveUserData(it, pref)
                                loginResult.setValue(it)
                            } ?: parseErrorBody(response.errorBody())
                        }
                        else -> {
                            // Other 2xx codes, such as 204, also reach here with a null errorBody
                            // and produce the session-expired message.
                            parseErrorBody(response.errorBody())
                        }
                    }
                } else {
                    parseErrorBody(response.errorBody())
                }
            }

            override fun onFailure(call: Call<LoginModelResponse>, t: Throwable) {
                AnalyticsHelper.getInstance().sendEvent("Login", "OTP failed", " " + t.message)
                postNetworkError()
            }
        })
    }

    private fun parseErrorBody(body: ResponseBody?) {
        AnalyticsHelper.getInstance().sendEvent("Login", "OTP failed", null)
        try {
            if (body != null) {
                // string() reads the body and can throw IOException, which is caught below.
                val jObjError = JSONObject(body.string())
                // Bodies carrying responseCode use responseDetail; others use code/message
                if (jObjError.has("responseCode")) {
                    // Example: {"responseCode":401,"responseDetail":"x"} becomes
                    // ApiErrorResponse(401, "x"). A body with neither key set throws JSONException
                    // and is reported as a network error.
                    val errorCode =
                        jObjError.getInt("responseCode")
                    val errorMessage =
                        jObjError.getString("responseDetail")
                    apiError = ApiErrorResponse(errorCode, errorMessage)
                } else {
                    val errorCode =
                        jObjError.getInt("code")
                    val errorMessage =
                        jObjError.getString("message")
                    apiError = ApiErrorResponse(errorCode, errorMessage)
                }
            } else {
                // A missing error body is reported with code 0.
                apiError = ApiErrorResponse(
                    0,
                    "Your session has expired. Please log in again."
                )
            }
            apiError?.let { errorResult.setValue(Event(it)) }
        } catch (e: JSONException) {
            e.printStackTrace()
            postNetworkError()
        } catch (e: IOException) {
            e.printStackTrace()
            postNetworkError()
        }
    }

    /**
     * Reports any failure, including transport errors and unparseable bodies, with code 0 and the
     * localized network_error text.
     */
    private fun postNetworkError() {

        AnalyticsHelper.getInstance().sendEvent("Login", "OTP api failed", null)
        val networkError = context.resources.getString(R.string.network_error)
        errorResult.setValue(
            Event(
                ApiErrorResponse(
                    0,
                    networkError
                )
            )
        )
    }



    private fun saveUserData(
        loginModelResponse: LoginModelResponse,
        pref: MalaichaPreferences
    ) {
        // If data is null, each setter receives null.
        pref.setCustomerId(loginModelResponse!!.data?.customerId)
        pref.setGroupId(loginModelResponse!!.data?.groupId)
        pref.setCurrencyId(loginModelResponse!!.data?.currencyId)
        pref.setCurrencyCode(loginModelResponse!!.data?.currencyCode)
        pref.setGroupName(loginModelResponse!!.data?.groupName)

        // Subscribes to the push topic for the customer's group, so group notifications arrive
        // after login.
        FcmNotificationRepository().subscribeCustomerGroupTopic(loginModelResponse!!.data?.groupId)
    }

    companion object {


        private var instance: VerifyOtpRepository? = null

        /**
         * Creates the instance lazily. The first caller's context is kept, and contexts passed on
         * later calls are ignored.
         */
        fun getInstance(context: Context): VerifyOtpRepository {
            if (instance == null) {
                instance = VerifyOtpRepository(
                    context
                )
            }
            return instance as VerifyOtpRepository
        }
    }
}
