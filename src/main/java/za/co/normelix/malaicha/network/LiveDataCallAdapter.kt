/*
 * Turns a Retrofit Call into a LiveData that starts the request the first time it gains an active
 * observer. It then posts one ApiResponse, built from either the response or the failure.
 */
package za.co.normelix.malaicha.network

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<R>(
    private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return CallEnqueueLiveData(call)
    }

    class CallEnqueueLiveData<R>(private val call: Call<R>) : LiveData<ApiResponse<R>>() {
        /**
         * compareAndSet makes the enqueue happen once per LiveData; later reactivations keep the
         * posted value instead of repeating the request.
         */
        private val started = AtomicBoolean(false)
        override fun onActive() {
            super.onActive()
            if (started.compareAndSet(false, true)) {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // postValue is allowed from whatever thread the callback runs on.
                        postValue(ApiResponse.fromResponse(response))
                    }

                    override fun onFailure(call: Call<R>, throwable: Throwable) {
                        postValue(ApiResponse.apiErrorFrom(throwable))
                    }
                })
            }
        }
    }
}
