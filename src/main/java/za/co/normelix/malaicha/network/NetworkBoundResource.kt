/*
 * Merges a locally stored value and a network call into one LiveData of Resource states.
 * Construction emits loading, reads the local source once and lets shouldFetch choose between
 * showing it as success or calling createCall. While the call runs, local values are re-emitted as
 * loading. A paged response is saved on the disk executor and then re-read as success, a
 * NullResult is only re-read, and an ApiErrorResponse re-emits local data as error.
 */
package za.co.normelix.malaicha.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Provides a resource backed by both a local source and the network.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
    (private val appExecutors: AppExecutors) {
    /**
     * Mediator that every state passes through; its sources are swapped as the flow moves from the
     * first local read to the fetch and then to the final local source.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    fun getResult(): MutableLiveData<Resource<ResultType>> {
        return result
    }

    init {

        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        result.addSource(dbSource,
            object : Observer<ResultType> {
                override fun onChanged(data: ResultType) {
                    // Detaching first means this decision runs for the first local value only, and
                    // MediatorLiveData refuses to re-add a still-attached source with a different
                    // observer.
                    result.removeSource(dbSource)
                    if (shouldFetch(data)) {
                        fetchFromNetwork(dbSource)
                    } else {
                        result.addSource(dbSource,
                            object : Observer<ResultType> {
                                override fun onChanged(data: ResultType) {
                                    setResultIfChanged(Resource.success(data))
                                }
                            })
                    }
                }
            })
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource as a new source, it will dispatch its latest value quickly
        result.addSource(dbSource,
            object : Observer<ResultType> {
                override fun onChanged(newData: ResultType) {
                    setResultIfChanged(Resource.loading(newData))
                }
            })
        result.addSource(apiResponse,
            object : Observer<ApiResponse<RequestType>?> {
                override fun onChanged(response: ApiResponse<RequestType>?) {
                    // The first response ends the fetch: both sources are dropped so neither the
                    // call nor the loading observer emits again.
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    if (response is PagedApiResponse) {
                        // saveCallResult is a worker-thread step, so it runs on the disk executor;
                        // the hop back to the main executor follows because addSource must be
                        // called on the main thread.
                        appExecutors.diskExecutor.execute {
                            saveCallResult((response as PagedApiResponse<RequestType>).data)
                            appExecutors.mainExecutor.execute {
                                // we specially request a new live data,
                                // otherwise we will get immediately last cached value,
                                // which may not be updated with latest results received from network.
                                result.addSource(loadFromDb(),
                                    object : Observer<ResultType> {
                                        override fun onChanged(newData: ResultType) {
                                            setResultIfChanged(Resource.success(newData))
                                        }
                                    })
                            }
                        }
                    } else if (response is NullResult) {
                        // Nothing is stored for a NullResult; the local source is only re-read and
                        // emitted as success.
                        appExecutors.mainExecutor.execute {
                            result.addSource(loadFromDb(),
                                object : Observer<ResultType> {
                                    override fun onChanged(newData: ResultType) {
                                        setResultIfChanged(Resource.success(newData))
                                    }
                                })
                        }
                    } else if (response is ApiErrorResponse) {
                        // The hook runs before the cached data is re-attached, so the error
                        // carries the last local value, e.g. three cached items plus the server's
                        // message. Any other response type leaves result at its last loading value
                        // with no sources attached.
                        onFetchFailed()
                        result.addSource(dbSource,
                            object : Observer<ResultType> {
                                override fun onChanged(newData: ResultType) {
                                    setResultIfChanged(
                                        Resource.error<ResultType>(
                                            response.errorMessage,
                                            newData
                                        )
                                    )
                                }
                            })
                    }
                }
            })
    }

    private fun setResultIfChanged(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    protected open fun onFetchFailed() {}

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called once at construction and again after each PagedApiResponse or NullResult.
     */
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

}
