/*
 * Turns a heartbeat check into an observable Boolean and stores the data-free choice.
 * requestHeartBeat hands the checker a callback that writes each result into the single LiveData
 * that both getters return. applyDataFreeSetting saves the flag and sends an analytics event only
 * when the flag is false.
 */
package za.co.normelix.malaicha.newsplash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.newsplash.heartbeat.HeartBeatChecker
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.analytics.AnalyticsHelper

class HeartBeatViewModel(private val repository: HeartBeatChecker) : ViewModel() {

    private val heartBeatStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getHeartBeatStatus() = heartBeatStatus

    fun getHeartBeatStatusLiveData(): MutableLiveData<Boolean> {
        return heartBeatStatus
    }

    fun requestHeartBeat() {
        repository.checkHeartBeat {
            // Assigning value, not posting it, means the callback must run on the main thread.
            getHeartBeatStatusLiveData().value = it
        }
    }

    fun applyDataFreeSetting(dataFreeOption: Boolean, prefs: MalaichaPreferences) {
        if (dataFreeOption) {
            prefs.setDataFreeEnabled(true)
        } else {
            prefs.setDataFreeEnabled(false)
            AnalyticsHelper.getInstance().sendEvent("HeartBeat API", "HeartBeat API Failure", "Switch to non data free")
        }
    }
}
