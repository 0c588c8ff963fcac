/*
 * Keeps collection points in the local database and syncs them from the warehouse API, as a single
 * shared instance. Reads are LiveData or direct DAO queries filtered by the country code from
 * MainApplication.loadCountryBuilder(), or by an empty code when none is loaded.
 * fetchCollectionPoints and changeWarehouse both download the store list. The first replaces the
 * cache and posts the current-country subset; the second inserts the list and stores preferences
 * for the chosen warehouse before invoking its callback. Database writes share one single-thread
 * executor, and results and errors go to MutableLiveData fields through postValue.
 */
package za.co.normelix.malaicha.db.repository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.request.WarehouseChangedRequest
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.response.WarehouseChangedResponse
import za.co.normelix.malaicha.db.model.warehousecollectioncity.CollectionPointStoreResponse
import za.co.normelix.malaicha.db.model.warehousedeliverytime.DeliveryTimeResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.network.api.WarehouseApi
import za.co.normelix.malaicha.newhome.WarehouseSavedCallback
import za.co.normelix.malaicha.notifications.FcmNotificationRepository
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.FiamHelper
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The constructor is private, so instances come from obtain, which keeps the Context of its first
 * call.
 */
class CollectionPointRepository private constructor(private val mContext: Context) {

    val database: AppDatabase = AppDatabase.getInstance(mContext)
    /**
     * Every database write runs on this one thread, so a clear queued before an insert always runs
     * first.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Used only by RefreshNotificationRunnable after a warehouse change, so that work does not
     * wait behind database writes.
     */
    private val ioExecutor: Executor = Executors.newSingleThreadExecutor()
    /**
     * Replaced on every request: submitWarehouseChange assigns the checkout API, and the other
     * calls assign the bearer API.
     */
    private var apiService: WarehouseApi? = null

    /**
     * Receives the results of submitWarehouseChange through postChangeResult.
     */
    val changeLiveData = MutableLiveData<Boolean>()
    val deliveryTimeLiveData = MutableLiveData<Response<DeliveryTimeResponse>>()
    /**
     * apiErrorLiveData carries delivery-time errors, while apiErrorObserverLiveData carries
     * collection-point fetch errors wrapped in Event.
     */
    val apiErrorLiveData = MutableLiveData<ApiErrorResponse>()
    val apiErrorObserverLiveData = MutableLiveData<Event<ApiErrorResponse>>()

    private fun clearCachedCollectionPoints() {
        executor.execute {
            database.collectionPointDao().deleteAll()
        }
    }

    // Stores the type list as a single comma-separated value
    private fun CollectionPoint.joinTypes(): CollectionPoint = apply {
        types?.let { typeList ->
            this.type = TextUtils.join(",", typeList)
        }
    }

    /**
     * The country code is read each time the getter runs, so each access builds a new query for
     * the country loaded at that moment.
     */
    val collectionPointsLiveData: LiveData<List<CollectionPoint>>
        get() = database.collectionPointDao()
            .observeByCountry(MainApplication.loadCountryBuilder()?.countryCode ?: "")

    /**
     * This query is synchronous; it is called from RefreshNotificationRunnable on ioExecutor.
     */
    fun getCollectionPoint(warehouseId: Int): CollectionPoint =
        database.collectionPointDao()
            .getByIdAndCountry(warehouseId, MainApplication.loadCountryBuilder()?.countryCode ?: "")

    /**
     * Despite the name, it filters by warehouse id and country code, not by type.
     */
    fun getCollectionPointsLiveDataByType(warehouseId: Int): LiveData<List<CollectionPoint>> =
        database.collectionPointDao()
            .observeByWarehouseAndCountry(
                warehouseId,
                MainApplication.loadCountryBuilder()?.countryCode ?: ""
            )

    /**
     * Matches on the external collection point id, unlike getCollectionPointByIdLiveData, which
     * matches on the id.
     */
    fun getCollectionPointLiveData(warehouseId: Int): LiveData<CollectionPoint> =
        database.collectionPointDao()
            .observeByExternalIdAndCountry(
                warehouseId,
                MainApplication.loadCountryBuilder()?.countryCode ?: ""
            )

    fun getCollectionPointByIdLiveData(warehouseId: Int): LiveData<CollectionPoint> =
        database.collectionPointDao()
            .observeByIdAndCountry(
                warehouseId,
                MainApplication.loadCountryBuilder()?.countryCode ?: ""
            )

    fun postChangeResult(success: Boolean) {
        changeLiveData.postValue(success)
    }

    /**
     * A successful response with a non-empty list replaces the cache and posts the current-country
     * subset to contentObserver. A successful but empty response, or an HTTP error, only posts an
     * error event. contentObserver receives an empty list only when the request itself fails.
     */
    fun fetchCollectionPoints(
        countryCode: String,
        contentObserver: MutableLiveData<List<CollectionPoint>>
    ) {
        apiService = ApiGateway.createBearerApi()
        apiService?.getCollectionPointStores("", countryCode, "v2")?.enqueue(object :
            Callback<CollectionPointStoreResponse> {
            override fun onResponse(
                call: Call<CollectionPointStoreResponse>,
                response: Response<CollectionPointStoreResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (!response.body()!!.data.collectionPoints.isEmpty()) {
                        // The body was checked non-null above.
                        val collectionPoints = response.body()!!.data.collectionPoints.map { it.joinTypes() }
                        cacheAndFilterByCountry(collectionPoints, contentObserver)
                        return
                    }
                }
                // The message uses the body's result message when present and otherwise the HTTP
                // reason phrase.
                apiErrorObserverLiveData.postValue(
                    Event(
                        ApiErrorResponse(
                            response.code(),
                            response.body()?.result?.message ?: response.message()
                        )
                    )
                )

            }

            override fun onFailure(call: Call<CollectionPointStoreResponse>, t: Throwable) {
                contentObserver.postValue(ArrayList())
                apiErrorObserverLiveData.postValue(
                    Event(
                        ApiErrorResponse(
                            500,
                            "Your request could not be processed.\nPlease try again later."
                        )
                    )
                )
            }

        })
    }

    /**
     * changeObserver is true while the request runs and false once it ends. The callback is
     * invoked only from saveCollectionPoints, so an HTTP error or a transport failure ends with
     * false and no callback.
     */
    fun changeWarehouse(
        warehouseId: Int,
        countryCode: String?,
        changeObserver: MutableLiveData<Boolean>,
        callback: WarehouseSavedCallback
    ) {
        apiService = ApiGateway.createBearerApi()

        changeObserver.postValue(true)

        apiService?.getCollectionPointStores("", countryCode, "v2")?.enqueue(object :
            Callback<CollectionPointStoreResponse> {
            override fun onResponse(
                call: Call<CollectionPointStoreResponse>,
                response: Response<CollectionPointStoreResponse>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a missing or empty list posts false and does not
                    // invoke the callback.
                    if (response.body()?.data?.collectionPoints?.isNotEmpty() == true) {
                        // The check above passes only when the body is non-null.
                        saveCollectionPoints(
                            response.body()!!.data.collectionPoints,
                            warehouseId,
                            changeObserver,
                            callback
                        )
                    } else {
                        changeObserver.postValue(false)
                    }
                } else {
                    changeObserver.postValue(false)
                }
            }

            override fun onFailure(call: Call<CollectionPointStoreResponse>, t: Throwable) {
                changeObserver.postValue(false)
            }

        })
    }

    /**
     * The cache is cleared first only while no shopping type is stored. Otherwise the downloaded
     * rows are inserted over the existing cache.
     */
    private fun saveCollectionPoints(
        collectionPoints: List<CollectionPoint>,
        warehouseId: Int,
        changeObserver: MutableLiveData<Boolean>,
        callback: WarehouseSavedCallback
    ) {
        val preferences = MalaichaPreferences(mContext)

        // TextUtils.isEmpty is true for both null and an empty string.
        if (TextUtils.isEmpty(preferences.shoppingType)) {
            clearCachedCollectionPoints()
        }

        // This task is queued after the clear on the same executor, so the insert always runs
        // after it.
        executor.execute {
            val preparedCollectionPoints = ArrayList<CollectionPoint>()

            collectionPoints.forEach { collectionPoint ->
                val prepared = collectionPoint.joinTypes()
                preparedCollectionPoints.add(prepared)
            }

            val results = database.collectionPointDao().insertCollectionPoints(
                preparedCollectionPoints
            )

            // When the insert returns an empty list, the callback still fires once, but no
            // preferences change.
            if (results.isNotEmpty()) {
                preparedCollectionPoints.forEach {
                    val collectionPointId = it.collectionPointId
                    val external = it.externalCollectionPointId
                    val collectionPointCode = it.collectionCenterName
                    val type = it.type

                    // The point that matches the stored cart collection point subscribes to a
                    // topic named by its collectionCenterName. When isDefaultSetWarehouse is set,
                    // it also logs store_ plus that name; a name X gives store_X.
                    if (collectionPointId == preferences.extraCartCollectionPointId) {
                        Timber.d("Default Collection Point --> %s", collectionPointCode)
                        val fcmNotificationRepository = FcmNotificationRepository()
                        fcmNotificationRepository.subscribeStoreTopic(collectionPointCode)

                        if (preferences.isDefaultSetWarehouse) {
                            FiamHelper().logEvent(String.format("store_%s", collectionPointCode))
                        }
                    }

                    // The callback fires once for each point whose id equals warehouseId, after
                    // its joined type and external id are stored; if no point matches, it never
                    // fires. For example, warehouseId 7 and a point with id 7 and types [a, b]
                    // store shoppingType a,b.
                    if (collectionPointId == warehouseId) {
                        //Save the external id as the preference id
                        preferences.shoppingType = type
                        preferences.externalCollectionPointId = external
                        Timber.d("Preference check via Repo type is" + type)
                        callback.onWarehouseSaved()
                    }
                }
            } else {
                callback.onWarehouseSaved()
            }

            // Posted after the loop, so every callback runs before changeObserver turns false.
            changeObserver.postValue(false)
        }
    }

    /**
     * Replaces the whole cache, because the clear and the insert are queued in that order on
     * executor.
     */
    private fun cacheAndFilterByCountry(
        collectionPoints: List<CollectionPoint>,
        countryObserver: MutableLiveData<List<CollectionPoint>>
    ) {
        clearCachedCollectionPoints()

        executor.execute {
            val preparedCollectionPoints = ArrayList<CollectionPoint>()

            collectionPoints.forEach { collectionPoint ->
                val prepared = collectionPoint.joinTypes()
                preparedCollectionPoints.add(prepared)
            }

            database.collectionPointDao().insertCollectionPoints(preparedCollectionPoints)

            val filteredCollectionPoints = ArrayList<CollectionPoint>()

            // Compares each point's country with the current code ignoring case, so ZA matches za.
            // Points with a null country are dropped, and with no country loaded only points whose
            // country is empty match.
            preparedCollectionPoints.forEach { collectionPoint ->
                val countryCode = collectionPoint.country
                if (countryCode != null && countryCode.equals(
                        MainApplication.loadCountryBuilder()?.countryCode ?: "",
                        ignoreCase = true
                    )
                ) {
                    filteredCollectionPoints.add(collectionPoint)
                }
            }

            // Posted from the executor thread, hence postValue.
            countryObserver.postValue(filteredCollectionPoints)
        }
    }

    /**
     * A success posts the whole Response to deliveryTimeLiveData, and every failure path posts to
     * apiErrorLiveData instead.
     */
    fun fetchDeliveryTime(warehouseId: Int) {
        apiService = ApiGateway.createBearerApi()
        apiService?.getDeliveryTime(warehouseId)?.enqueue(object : Callback<DeliveryTimeResponse> {
            override fun onResponse(call: Call<DeliveryTimeResponse>, response: Response<DeliveryTimeResponse>) {
                if (response.isSuccessful) {
                    deliveryTimeLiveData.postValue(response)
                } else {
                    // Uses the HTTP status when the body is absent, and falls back to a generic 500
                    // error when its status code is not numeric.
                    try {
                        apiErrorLiveData.postValue(
                            ApiErrorResponse(
                                response.body()?.status?.code?.toInt() ?: response.code(),
                                response.body()?.status?.message ?: response.message()
                            )
                        )
                    } catch (ex: Exception) {
                        apiErrorLiveData.postValue(
                            ApiErrorResponse(
                                500,
                                "Your request could not be processed.\nPlease try again later."
                            )
                        )
                    }

                }
            }

            override fun onFailure(call: Call<DeliveryTimeResponse>, t: Throwable) {
                apiErrorLiveData.postValue(
                    ApiErrorResponse(
                        500,
                        "Your request could not be processed.\nPlease try again later."
                    )
                )
            }
        })
    }

    /**
     * The country id comes from the loaded country, or is empty when none is loaded. The outcome
     * reaches changeLiveData through WarehouseChangeCallback.
     */
    fun submitWarehouseChange(request: WarehouseChangedRequest) {
        apiService = ApiGateway.createCheckoutApi()
        val countryId = MainApplication.loadCountryBuilder()?.countryId?.toString() ?: ""
        apiService?.changeCollectionPoint(
            countryId,
            request.collectionPointId,
            request.warehouse_id,
            Any()
        )
            ?.enqueue(WarehouseChangeCallback(this, request))
    }

    /**
     * Posts true only for a successful response with a body, after scheduling the topic refresh on
     * ioExecutor; the true does not wait for that refresh. Every other outcome posts false.
     */
    private class WarehouseChangeCallback(
        private val repository: CollectionPointRepository,
        private val request: WarehouseChangedRequest
    ) : Callback<WarehouseChangedResponse> {
        override fun onResponse(
            call: Call<WarehouseChangedResponse>,
            response: Response<WarehouseChangedResponse>
        ) {
            if (response.isSuccessful) {
                if (response.body() != null) {
                    repository.ioExecutor.execute(RefreshNotificationRunnable())
                    repository.postChangeResult(true)
                } else {
                    repository.postChangeResult(false)
                }
            } else {
                repository.postChangeResult(false)
            }
        }

        override fun onFailure(call: Call<WarehouseChangedResponse>, t: Throwable) {
            repository.postChangeResult(false)
        }

        /**
         * Declared inner so that it can read the request of its enclosing callback.
         */
        private inner class RefreshNotificationRunnable : Runnable {
            override fun run() {
                // Reads the new point from the database by request.collectionPointId, subscribes
                // to a topic named by its collectionCenterName and triggers store_ plus that name.
                val collectionPoint = repository.getCollectionPoint(request.collectionPointId)
                val newTopic = collectionPoint.collectionCenterName
                Timber.d("Collection Point Changed --> %s", newTopic)
                val fcmNotificationRepository = FcmNotificationRepository()
                fcmNotificationRepository.subscribeStoreTopic(newTopic)

                FiamHelper().triggerEvent(String.format("store_%s", newTopic), true)
            }
        }
    }

    companion object {
        /**
         * Later calls to obtain return this instance and ignore the context they pass.
         */
        private var instance: CollectionPointRepository? = null

        fun obtain(context: Context): CollectionPointRepository? {
            if (instance == null) {
                instance = CollectionPointRepository(context)
            }

            return instance
        }

        /**
         * Exposes obtain as a static method to Java callers.
         */
        @JvmStatic
        fun getInstance(context: Context): CollectionPointRepository? {
            return obtain(context)
        }
    }
}
