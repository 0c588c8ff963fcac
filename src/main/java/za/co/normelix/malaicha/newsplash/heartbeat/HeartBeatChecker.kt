package za.co.normelix.malaicha.newsplash.heartbeat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.network.api.HealthSyncApi

/**
 * Utility class to perform HTTP HealthSync (heartbeat) check.
 */
class HeartBeatChecker (
    private val makeHeartBeatCall: HealthSyncApi,
) {

    /**
     * Makes an API call to heartBeat API to verify it is reachable.
     * @param callback Returns true if API call was successful, false otherwise.
     */
    fun checkHeartBeat(callback: (Boolean) -> Unit) {
        val call = makeHeartBeatCall.checkHealth()
        // The callback runs exactly once per call, on Retrofit's callback thread, which is main on
        // Android by default.
        call.enqueue(HeartBeatCallback(callback))
    }

    private class HeartBeatCallback(private val callback: (Boolean) -> Unit) : Callback<Void> {
        override fun onResponse( call: Call<Void>, response: Response<Void>) {
            // Any non-2xx status reports false, the same as a network failure.
            callback(response.isSuccessful)
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            callback(false)
        }
    }
}
