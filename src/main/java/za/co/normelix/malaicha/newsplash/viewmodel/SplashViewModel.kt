/*
 * Checks on an IO coroutine whether customer info or images still wait to upload, after first
 * resetting the pending state of both. The answer is posted once through a SingleLiveEvent. The
 * worker is built at construction, so MainApplication.instance must already exist.
 */
package za.co.normelix.malaicha.newsplash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.newsplash.heartbeat.SyncWorker
import za.co.normelix.malaicha.utilities.SingleLiveEvent

class SplashViewModel : ViewModel() {
    val uploadRepository =
        SyncWorker(
            MainApplication.instance?.applicationContext!!)
    val uploadResult: SingleLiveEvent<Int> = SingleLiveEvent()

    fun checkForUpload() {
        viewModelScope.launch(Dispatchers.IO) {
            uploadRepository.resetPendingUploads()
            uploadRepository.resetPendingCustomerInfo()
            val customers = uploadRepository.loadCustomerInfos()
            val images = uploadRepository.loadImages()
            if (customers.isNullOrEmpty() && images.isNullOrEmpty()) {
//                Nothing left to upload
                uploadResult.postValue(3)
            } else {
                // One entry in either list gives 0; both null or empty gives 3.
                uploadResult.postValue(0)
            }
        }
    }

    class UploadStatus(val message: String, val count: Int)
}
