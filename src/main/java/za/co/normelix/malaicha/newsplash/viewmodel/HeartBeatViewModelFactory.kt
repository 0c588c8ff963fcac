/*
 * Builds a HeartBeatViewModel for any requested class, making a new checker from the gateway's
 * heartbeat request on each create call and casting the result to T.
 */
package za.co.normelix.malaicha.newsplash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.newsplash.heartbeat.HeartBeatChecker

class HeartBeatViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    private lateinit var repository: HeartBeatChecker

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        repository = HeartBeatChecker(ApiGateway.requestHeartBeat())
        return HeartBeatViewModel(repository) as T
    }
}
