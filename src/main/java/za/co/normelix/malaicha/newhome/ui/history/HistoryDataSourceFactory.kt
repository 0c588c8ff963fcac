package za.co.normelix.malaicha.newhome.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import za.co.normelix.malaicha.addtransaction.TransactionHistoryRepository
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.utilities.Event

/**
 * Makes the history's data sources, each for the signed-in customer with the values given here,
 * and publishes the latest one on sourceLiveData (whose network state the screen follows).
 */
class HistoryDataSourceFactory(
    private val scope: CoroutineScope,
    private val repository: TransactionHistoryRepository,
    private val apiError: MutableLiveData<Event<APIErrorResponse>>,
    private val hp_id: String,
    private val country: String,
    private val appCode: String,
    private val accessToken: String,
    private val apikey: String,
    private val imei: String
) : DataSource.Factory<Int, TransactionDatum>() {

    val sourceLiveData = MutableLiveData<HistoryDataSource>()

    override fun create(): DataSource<Int, TransactionDatum> {
        val source = HistoryDataSource(
            scope, repository, apiError, hp_id,
            helloPaisaBankType = country, appChannel = appCode, accessToken = accessToken,
            clientId = apikey, androidID = imei
        )
        sourceLiveData.postValue(source)
        return source
    }
}
