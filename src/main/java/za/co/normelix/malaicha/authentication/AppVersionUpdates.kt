/*
 * Declares a JSON-annotated class with no properties whose nested LoginViewModel passes login,
 * logout and country-list requests straight to its own AuthRepository. It returns that
 * repository's LiveData objects for screens to observe. Most getters read the repository's current
 * objects on each call, so after clearLoginState or resetCountryList a screen must call them again
 * to observe the replacements.
 */
package za.co.normelix.malaicha.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.JsonClass
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.CountryListResponse
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.utilities.SingleLiveEvent

@JsonClass(generateAdapter = true)
class AppVersionUpdates {
    class LoginViewModel : ViewModel() {
        /**
         * Each view model builds its own AuthRepository, which needs GeneralDataStoreRepository to
         * hold a context already, so it cannot be created before the application has started.
         */
        private val authRepository = AuthRepository()
        private val logoutStatus: LiveData<Int> = authRepository.logoutStatus
        fun resetCountryList() {
            authRepository.resetCountryList()
        }

        fun clearLoginState() {
            authRepository.clearLoginState()
        }

        fun resetLoginState() {
            // Same as clearLoginState; it only delegates.
            clearLoginState()
        }

        fun loadCountryList() {
            authRepository.loadCountryList()
        }

        fun getCountryList(): MutableLiveData<CountryListResponse?> {
            return authRepository.countryList
        }

        fun getWsoLogin(): SingleLiveEvent<WsoLoginResponse> {
            return authRepository.wsoLoginResult
        }

        fun getLoginError(): MutableLiveData<APIErrorResponse> {
            return authRepository.loginError
        }

        fun getLoginModel(): LiveData<LoginModelResponse> {
            return authRepository.loginModelResult
        }

        fun getNetworkStatus(): MutableLiveData<StatusMessage> {
            return authRepository.networkStatus
        }

        fun getLogoutStatus(): LiveData<Int> {
            return logoutStatus
        }

        fun getFailureResponse(): MutableLiveData<APIErrorResponse> {
            return authRepository.failureError
        }

        fun loginWso2(msisdn: String, password: String, grantType: String?, scope: String?) {
            authRepository.loginWso2(msisdn, password, grantType, scope)
        }

        /**
         * The third and fourth arguments reach the repository as its grantType and scope,
         * unchanged.
         */
        fun loginWithUsername(msisdn: String, password: String, udid: String?, platform: String?) {
            authRepository.loginWithUsername(msisdn, password, udid, platform)
        }

        fun logout(bearerToken: String?) {
            // A null token throws NullPointerException here, before any request is sent.
            authRepository.logout(bearerToken!!)
        }
    }
}
