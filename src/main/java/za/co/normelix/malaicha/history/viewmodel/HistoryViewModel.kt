/*
 * Builds a paged list of transaction history for display. A HistoryDataSourceFactory receives the
 * view model scope, the repository, the repository's error LiveData and credentials read from
 * preferences. LivePagedListBuilder then loads pages of 30 on a five-thread executor.
 * networkLoaderLiveData follows the network state of whichever data source the factory currently
 * holds, and the executor is shut down when the view model is cleared.
 */
package za.co.normelix.malaicha.history.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import java.util.concurrent.Executors
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.addtransaction.TransactionHistoryRepository
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.newhome.ui.history.HistoryDataSourceFactory
import za.co.normelix.malaicha.newhome.ui.history.NetworkState
import za.co.normelix.malaicha.utilities.Event
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    private val getHistoryRepository = TransactionHistoryRepository()


    /**
     * Initializers run in declaration order, so getHistoryRepository must be declared above this
     * point for getApiError() to use it. The preference values are read only once, at
     * construction. If no country is loaded, the template yields the text "null".
     */
    val dataSourceFactory = HistoryDataSourceFactory(
        viewModelScope,
        getHistoryRepository,
        apiError = getApiError(),
        hp_id = MalaichaPreferences(application).hpId,
        country = "${MainApplication.loadCountryBuilder()?.countryId}",
        appCode = "malaicha_android_app",
        accessToken = MalaichaPreferences(application).accessToken,
        apikey = MalaichaPreferences(application).clientId,
        imei = MalaichaPreferences(application).imei,

        )
    /**
     * switchMap moves to the new source's network state whenever the factory publishes a new data
     * source, such as after an invalidation.
     */
    val networkLoaderLiveData: LiveData<NetworkState> = Transformations.switchMap(dataSourceFactory.sourceLiveData, {
        it.network
    })
    private val historyExecutor = Executors.newFixedThreadPool(5)

    /**
     * Pages hold 30 items and the first load asks for 30. A prefetch distance of 1 means the next
     * page is requested only when the last loaded item is reached. Without placeholders, the list
     * grows as pages arrive.
     */
    val historyPagedList: LiveData<PagedList<TransactionDatum>> = run {
        val config = PagedList.Config.Builder()
            .setPageSize(30)
            .setPrefetchDistance(1)
            .setInitialLoadSizeHint(30)
            .setEnablePlaceholders(false)
            .build()

        LivePagedListBuilder(dataSourceFactory, config)
            .setFetchExecutor(historyExecutor)
            .build()

    }

    fun getApiError(): MutableLiveData<Event<APIErrorResponse>> {
        return getHistoryRepository.getHistoryErrorResponse()
    }

    fun getHistoryId(): MutableLiveData<String> {
        return getHistoryRepository.getProgress()
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown accepts no new fetch tasks but lets tasks already running finish.
        historyExecutor.shutdown()
    }


}
