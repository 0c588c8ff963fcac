/*
 * Drives OTP login. verifyOtp sends the code, the stored msisdn and the imei through the shared
 * VerifyOtpRepository, and the view model passes on that repository's login result and error
 * LiveData directly. After a successful login, storeLoginData writes the new access token both
 * into the saved v4 login JSON body and into the plain access token preference.
 */
package za.co.normelix.malaicha.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber
import za.co.normelix.malaicha.authentication.LoginModelResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.repository.VerifyOtpRepository
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = MalaichaPreferences(application.applicationContext)
    /**
     * The imei is read once, when the view model is built, while the msisdn is read again on every
     * verifyOtp call.
     */
    private val imei = prefs.imei

    private val repository: VerifyOtpRepository = VerifyOtpRepository.getInstance(application.applicationContext)

    fun verifyOtp(otp: String) {
        repository.verifyOtp(otp, prefs.msisdn, imei)
    }

    fun getLoginResult(): LiveData<LoginModelResponse> {
        return repository.getLoginResult()
    }

    fun reset() {
        repository.resetLoginResult()
    }

    fun getErrors(): MutableLiveData<Event<ApiErrorResponse>> {
        return repository.getErrorResult()
    }

    fun hasAcceptedTnC() = prefs.hasCustomerAcceptedTnC()

    fun storeLoginData(loginResponse: LoginModelResponse) {
        // A missing data block or token becomes an empty string, and that empty value still
        // overwrites both stored copies.
        val accessToken = loginResponse.data?.accessToken ?: ""

        try {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val loginResponseAdapter = moshi.adapter(LoginModelResponse::class.java)
            // If the saved body is absent, cannot be parsed, or parses to null, the catch logs an
            // error and the body is left unchanged.
            val v4Login = loginResponseAdapter.fromJson(prefs.v4LoginBody)!!
            v4Login.data?.accessToken = accessToken
            prefs.v4LoginBody = loginResponseAdapter.toJson(v4Login)
        } catch (ignore: Exception) {
            Timber.e("Failed to store in pref")
        }

        // This sits outside the try, so the plain access token is saved even when updating the
        // JSON body fails.
        prefs.accessToken = accessToken
    }
}
