/*
 * Requests terms and conditions through TsAndCsRepository using credentials held in preferences.
 * It passes on the repository's response and error LiveData, and returns the terms text already
 * stored in preferences.
 */
package za.co.normelix.malaicha.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import za.co.normelix.malaicha.db.model.authentication.TsnCsResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.repository.TsAndCsRepository
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class TermsViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = MalaichaPreferences(application.applicationContext)
    private val imei = prefs.imei
    private val repository = TsAndCsRepository(application)

    fun fetchTerms() {
        // The token, client id and hp id are read when the call is made, so values saved after
        // construction are used; the imei is fixed at construction.
        repository.requestTsAndCs(prefs.accessToken, prefs.clientId, prefs.hpId, imei)
    }

    fun reset() {
        repository.resetTsAndCsLiveData()
    }

    fun getTnCText() = prefs.malaichaTnC

    fun getTnCResponse(): LiveData<TsnCsResponse> = repository.getTsAndCsLiveData()

    fun getErrors(): LiveData<Event<ApiErrorResponse>> = repository.getErrorLiveData()
}
