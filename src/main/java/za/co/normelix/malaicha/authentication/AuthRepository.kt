/*
 * Runs the login, logout and country-configuration network calls through Retrofit and reports
 * their results through LiveData fields that view models observe. Login takes two stages:
 * loginWithUsername fetches a token and stores it, then calls submitLogin. submitLogin posts the
 * login model and, on success, saves the customer profile to MalaichaPreferences, records
 * analytics and subscribes to notification topics. Errors arrive as APIErrorResponse on
 * failureError (token stage) or loginError (login stage), or as a FAILED StatusMessage on
 * networkStatus when a call fails or its error body cannot be read.
 */
package za.co.normelix.malaicha.authentication

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.BuildConfig
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.CountryListResponse
import za.co.normelix.malaicha.db.model.authentication.Data
import za.co.normelix.malaicha.db.model.authentication.LoginModel
import za.co.normelix.malaicha.db.model.authentication.LogoutRequest
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.network.api.AuthService
import za.co.normelix.malaicha.notifications.FcmNotificationRepository
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.SingleLiveEvent
import za.co.normelix.malaicha.utilities.CountryUtils
import za.co.normelix.malaicha.utilities.analytics.AnalyticsConstants
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper
import za.co.normelix.malaicha.core.GeneralDataStoreRepository

class AuthRepository {
    var networkStatus = MutableLiveData<StatusMessage>()
        private set
    var loginModelResult = MutableLiveData<LoginModelResponse>()
        private set
    var wsoLoginResult = SingleLiveEvent<WsoLoginResponse>()
        private set
    var loginError = MutableLiveData<APIErrorResponse>()
        private set
    val failureError = MutableLiveData<APIErrorResponse>()
    var logoutStatus = MutableLiveData<Int>()
        private set
    var countryList = MutableLiveData<CountryListResponse?>()
        private set
    /**
     * Reassigned by every submitLogin call, so logout uses the client from the latest login or,
     * before any login, the one built in init.
     */
    private var malaichaApiV2: AuthService
    private val wso2Api: AuthService
    private val hpApi: AuthService
    private val sessionPrefs: MalaichaPreferences
    private var context: Context? = null
    private fun parseAppVersion(): String {
        val version = BuildConfig.VERSION_NAME.split("\\.".toRegex(), limit = 3).toTypedArray()
        var appVersion = version[0] + "." + version[1]
        if (version.size > 2) {
            appVersion += version[2]
        }
        return appVersion
    }

    private fun requestToken(bearerToken: String) {
        // NoOpVoidCallback ignores the result, so a failed revocation goes unnoticed.
        wso2Api.revokeToken(bearerToken).enqueue(NoOpVoidCallback())
    }

    private fun saveLoginData(data: Data, username: String?) {
        // Analytics are recorded only when hgAgentId is null; otherwise this method does nothing.
        if (data.hgAgentId == null) {
            val hexHpId = CountryUtils.toHexPadded(16, data.hpId)
            val loggedId = data.hpId
            // A null hpId becomes an empty user id, while toHexPadded still receives the original
            // value.
            AnalyticsHelper.getInstance().setUserId(loggedId ?: "", hexHpId)
            AnalyticsHelper.getInstance().setDimension(1, data.customerName)
            AnalyticsHelper.getInstance().sendEvent("Login", "Dimension", null)
            if (data.isBankingCustomer) {
                AnalyticsHelper.getInstance().setDimension(3, "True")
            } else {
                AnalyticsHelper.getInstance().setDimension(3, "False")
            }
            AnalyticsHelper.getInstance().sendEvent("Login", "Login success", data.hpId)
            // submitLogin passes the msisdn as username, so that value fills dimension 6.
            AnalyticsHelper.getInstance().setDimension(6, username)
            AnalyticsHelper.getInstance().sendEvent("Login", "Dimension", null)
            AnalyticsHelper.getInstance().sendEvent("Login", "App Version", BuildConfig.VERSION_NAME)
        }
    }

    fun resetCountryList() {
        // A loadCountryList already in flight writes to the new object, because its callback reads
        // the field when the answer arrives. Observers of the old object get nothing more.
        countryList = MutableLiveData()
    }

    fun clearLoginState() {
        // Observers of the five old objects stop receiving values, so callers must read the
        // getters again.
        loginModelResult = MutableLiveData()
        networkStatus = MutableLiveData()
        loginError = MutableLiveData()
        logoutStatus = MutableLiveData()
        wsoLoginResult = SingleLiveEvent()
    }

    fun loadCountryList() {
        ApiGateway.createApimClient().getCountryList("config/prod/malaicha.config").enqueue(object : Callback<CountryListResponse?> {
            // Retrofit on Android delivers these callbacks on the main thread, which is why
            // setValue is allowed here.
            override fun onResponse(call: Call<CountryListResponse?>, response: Response<CountryListResponse?>) {
                val gson = Gson()
                // The prefs copy is written only for a non-null body, but observers get the body
                // either way, so an error answer reaches them as null, just like a transport
                // failure.
                if (response.body() != null) {
                    val countryConfig = gson.toJson(response.body())
                    sessionPrefs.setCountryConfig(countryConfig)
                }
                countryList.setValue(response.body())
            }

            override fun onFailure(call: Call<CountryListResponse?>, t: Throwable) {
                Timber.e(t)
                countryList.postValue(null)
            }
        })
    }


    fun loginWso2(username: String?, password: String?, grantType: String?, scope: String?) {
        hpApi.getToken(username, password, grantType, scope).enqueue(object : Callback<WsoLoginResponse?> {
            override fun onResponse(call: Call<WsoLoginResponse?>, response: Response<WsoLoginResponse?>) {
                val apiErrorResponse: APIErrorResponse
                val code = response.code()
                // Only exactly 200 counts as success; any other code, even 201, takes the error
                // branch.
                if (code == 200) {
                    context = GeneralDataStoreRepository.getInstance()!!.context
                    val wso2LogInData: WsoLoginResponse? = response.body()
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = moshi.adapter(WsoLoginResponse::class.java)
                    // The stored body string is Moshi's JSON form of the response, kept alongside
                    // the access token on its own.
                    val wso2LogInResult = jsonAdapter.toJson(response.body())
                    sessionPrefs.setWso2TokenHp(wso2LogInData!!.accessToken)
                    sessionPrefs.setWso2TokenHPBody(wso2LogInResult)
                    // Emitted after both prefs are written, so observers can read the stored token
                    // at once.
                    wsoLoginResult.setValue(wso2LogInData)
                } else {
                    val error = response
                    apiErrorResponse = APIErrorResponse()
                    try {
                        // The error body must be JSON with "message" and "code". If either is
                        // missing or the body is not JSON, a generic network message goes to
                        // networkStatus instead of failureError.
                        val responseObject = JSONObject(error.errorBody()!!.string())
                        apiErrorResponse.errorMessage = responseObject.getString("message")
                        apiErrorResponse.errorCode = responseObject.getInt("code")
                        failureError.value = apiErrorResponse
                    } catch (e: JSONException) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    } catch (e: IOException) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<WsoLoginResponse?>, t: Throwable) {
                networkStatus.setValue(StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later."))
                // Both stored values are cleared, so no token from an earlier login survives a
                // failed call.
                sessionPrefs.setWso2TokenHp("")
                sessionPrefs.setWso2TokenHPBody("")
                networkStatus.setValue(StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later."))
            }
        })
    }

    fun loginWithUsername(username: String, password: String?, grantType: String?, scope: String?) {
        // Uses wso2Api, unlike loginWso2, which uses hpApi. On success it continues into
        // submitLogin instead of emitting the token.
        wso2Api.getToken(username, password, grantType, scope).enqueue(object : Callback<WsoLoginResponse?> {
            override fun onResponse(call: Call<WsoLoginResponse?>, response: Response<WsoLoginResponse?>) {
                val apiErrorResponse: APIErrorResponse
                val code = response.code()
                if (code == 200) {
                    // Each token is stored only when present, so a missing refresh token leaves
                    // the previously stored one in place.
                    if (response.body()!!.accessToken != null) sessionPrefs.setWso2Token(response.body()!!.accessToken)
                    if (response.body()!!.refreshToken != null) sessionPrefs.setWso2RefreshToken(response.body()!!.refreshToken)
                    // The password goes on as the PIN, and the device id and FCM token are read
                    // from prefs.
                    submitLogin(username, password, parseAppVersion(), sessionPrefs.getImei(), sessionPrefs.getFcmToken())
                } else if (code == 400) {
                    // Any 400 is reported with a fixed message and code 400, without reading the
                    // server's error body.
                    apiErrorResponse = APIErrorResponse()
                    apiErrorResponse.errorMessage = "Register for a Sample Wallet Account to use shop.example"
                    apiErrorResponse.errorCode = 400
                    failureError.value = apiErrorResponse
                } else {
                    val error = response
                    apiErrorResponse = APIErrorResponse()
                    try {
                        val responseObject = JSONObject(error.errorBody()!!.string())
                        apiErrorResponse.errorMessage = responseObject.getString("message")
                        apiErrorResponse.errorCode = responseObject.getInt("code")
                        failureError.value = apiErrorResponse
                        AnalyticsHelper.getInstance().sendEvent("Login", "Login failed", username + " " + responseObject.getString("message") + " " + responseObject.getInt("code"))
                    } catch (e: JSONException) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    } catch (e: IOException) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<WsoLoginResponse?>, t: Throwable) {
                networkStatus.setValue(StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later."))
                // Only the access token is cleared here; the stored refresh token stays.
                sessionPrefs.setWso2Token("")
                AnalyticsHelper.getInstance().sendEvent("Login", "Login api failed", username + " " + t.message)
            }
        })
    }

    fun submitLogin(msisdn: String, pin: String?, appVersion: String?, udid: String?, fcmRegId: String?) {
        // The client is rebuilt on every login, which also replaces the one logout will use.
        malaichaApiV2 = ApiGateway.getMalaichaWso2TokenV2()
        val loginModel = LoginModel()
        val apiErrorResponse = APIErrorResponse()
        loginModel.setUsername(msisdn)
        loginModel.setUDID(udid)
        loginModel.setPin(pin)
        loginModel.setAppVersion(appVersion)
        loginModel.setAppChannel("malaicha_android_app")
        loginModel.setPlatform("android")
        // The FCM id is set only when non-empty, so a null or empty token is simply not sent.
        if (!TextUtils.isEmpty(fcmRegId)) {
            loginModel.setFcmRegid(fcmRegId)
        }
        val loginModelCall = malaichaApiV2.login(loginModel)
        AnalyticsHelper.getInstance().sendEvent("Login", "Login start", msisdn)
        AnalyticsHelper.getInstance().sendEvent("Login", "App Version", BuildConfig.VERSION_NAME)
        loginModelCall.enqueue(object : Callback<LoginModelResponse?> {
            override fun onResponse(call: Call<LoginModelResponse?>, response: Response<LoginModelResponse?>) {
                val code = response.code()
                if (code == 200) {
                    // A 200 without body data saves nothing and emits nothing, so observers get no
                    // result at all.
                    if (response.body() != null && response.body()!!.data != null) {
                        val data = response.body()!!.data
                        saveLoginData(data!!, msisdn)
                        // setValue runs active observers before it returns. They therefore run
                        // before the profile below is saved and would still read the previous
                        // values from prefs.
                        loginModelResult.setValue(response.body())
                        sessionPrefs.setBankTokenEnabled(data.isRememberBankToken)
                        sessionPrefs.setHpLoginPin(pin)
                        sessionPrefs.setCustomerCareNo(data.callCenterNo)
                        sessionPrefs.setCustomerId(data.customerId)
                        sessionPrefs.setGroupId(data.groupId)
                        sessionPrefs.setGroupName(data.groupName)
                        sessionPrefs.setShowPrimeDetailsToDefaultUser(data.showPrimeDetailsToDefaultUser)
                        sessionPrefs.setCurrencyCode(data.currencyCode)
                        sessionPrefs.setCurrencyId(data.currencyId)
                        sessionPrefs.setExtraIsBankCustomer(data.isBankingCustomer)
                        sessionPrefs.setHgId(data.hgId)
                        sessionPrefs.setCustomerName(data.customerName)
                        sessionPrefs.setCustomerIso2CountryCode(data.customerIso2CountryCode)
                        sessionPrefs.setFiamDailyLimit(data.fiamDailyLimit)
                        val fcmNotificationRepository = FcmNotificationRepository()
                        // Topic subscriptions follow the profile: the user type from the banking
                        // flag, the customer group, the country code (an empty string when null)
                        // and the shopping topics.
                        fcmNotificationRepository.updateUserTypeTopics(data.isBankingCustomer)
                        fcmNotificationRepository.subscribeCustomerGroupTopic(data.groupId)
                        // Subscribe to country topic
                        val countryIso = data.customerIso2CountryCode
                        fcmNotificationRepository.subscribeCountryTopic(countryIso ?: "")

                        // Subscribe to shopping topics
                        fcmNotificationRepository.subscribeShoppingCountryTopic()
                    }
                } else {
                    val error = response
                    val paymentValue = AnalyticsConstants.PLACEHOLDER_VALUE
                    try {
                        val responseObject = JSONObject(error.errorBody()!!.string())
                        apiErrorResponse.errorMessage = responseObject.getString("message")
                        apiErrorResponse.errorCode = responseObject.getInt("code")
                        // Login-stage errors go to loginError, not failureError, so a screen must
                        // observe both to cover the whole login flow.
                        loginError.value = apiErrorResponse
                        // The code is logged as a float, so 401 appears as "401.0" in the event
                        // label.
                        val errorCode = responseObject.getInt("code").toFloat()
                        AnalyticsHelper.getInstance().sendEvent("Login", "Login failed", msisdn + " " + responseObject.getString("message") + " " + errorCode)
                    } catch (e: JSONException) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    } catch (e: Exception) {
                        networkStatus.value = StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later.")
                    }
                }
            }

            override fun onFailure(call: Call<LoginModelResponse?>, t: Throwable) {
                networkStatus.setValue(StatusMessage(StatusMessage.Status.FAILED, "Currently experiencing network issues . Please try again later."))
                AnalyticsHelper.getInstance().sendEvent("Login", "Login api failed", msisdn + " " + t.message)
            }
        })
    }

    /**
     * Used only for token revocation, where neither outcome is reported.
     */
    private class NoOpVoidCallback : Callback<Void?> {
        override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
            // do nothing
        }

        override fun onFailure(call: Call<Void?>, t: Throwable) {
            // do nothing
        }

    }

    fun logout(accessToken: String) {
        val logoutRequest = LogoutRequest()
        // The IMEI from prefs is the device id, the same value sent as udid at login.
        logoutRequest.setUDID(sessionPrefs.getImei())
        logoutRequest.setAccessToken(accessToken)
        logoutRequest.setAppChannel("malaicha_android_app")
        logoutRequest.setClientId(sessionPrefs.getClientId())
        malaichaApiV2.logout(logoutRequest).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                // Revocation starts on any answer, including error codes, and the HTTP code is
                // emitted unchanged.
                requestToken(accessToken)
                logoutStatus.setValue(response.code())
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                // A transport failure is reported as 200 and the token is not revoked.
                logoutStatus.setValue(200)
            }
        })
    }

    init {
        malaichaApiV2 = ApiGateway.getMalaichaWso2TokenV2()
        wso2Api = ApiGateway.getMalaichaWso2Token()
        hpApi = ApiGateway.getHPWso2Token()
        val dataStoreRepository = GeneralDataStoreRepository.getInstance()
        // GeneralDataStoreRepository must already hold the context that MainApplication.onCreate
        // sets; a null instance throws here.
        sessionPrefs = MalaichaPreferences(dataStoreRepository!!.context)
    }
}
