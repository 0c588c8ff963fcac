/*
 * Exposes the repository's error and prime opt-in results as LiveData, and on request builds a
 * prime request from values stored in preferences and passes it to the repository.
 */
package za.co.normelix.malaicha.registerprimeuser

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.db.model.request.PrimeRequestModel
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.response.PrimeOptUserResponse
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class PrimeUserViewModel(private val repository: PrimeUsersRepository, context:Context) :
    ViewModel() {

    @Suppress("PrivatePropertyName")
    private val pref = MalaichaPreferences(context.applicationContext)

    /**
     * Both getters read through to the repository on every access, so observers get whatever
     * LiveData the repository currently holds.
     */
    val apiErrorLiveData: LiveData<Event<ApiErrorResponse>>
        get() = repository.apiErrorLiveData

    val primeOptUserLiveData: LiveData<Event<PrimeOptUserResponse>>
        get() = repository.primeOptUserLiveData

    @SuppressLint("CheckResult")
    fun registerPrimeUser() {
        // All five fields are read from preferences when the call is made, so values saved after
        // construction are used. The customer id is sent as a string.
        val primeUser = PrimeRequestModel(
            pref.customerName,
            pref.msisdn,
            pref.customerId.toString(),
            pref.hgId,
            pref.hpId
        )
        repository.requestPrime(primeUser)
    }
}
