/*
 * Passes reset requests to its own ForgotPinRepository and exposes that repository's LiveData
 * instances directly, so observers receive its emissions unchanged.
 */
package za.co.normelix.malaicha.newlogin.ui.forgotpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.resetPin.ResetPinRequest
import za.co.normelix.malaicha.db.model.resetPin.ResetPinResponse

class ForgotPinViewModel : ViewModel() {
    private val repository: ForgotPinRepository = ForgotPinRepository()

    val statusLiveData: MutableLiveData<StatusMessage>
        get() = repository.statusLiveData

    val errorLiveData: LiveData<APIErrorResponse>
        get() = repository.errorLiveData

    val resetPinLiveData: LiveData<ResetPinResponse>
        get() = repository.resetPinLiveData

    fun resetPin(payload: ResetPinRequest) {
        repository.resetPin(payload)
    }

    /**
     * Must run on the main thread because of setValue; the error field is cleared through
     * postValue, so its null arrives after the other two.
     */
    fun clearState() {
        repository.resetPinLiveData.value = null
        repository.statusLiveData.value = null
        repository.errorLiveData.postValue(null)
    }
}
