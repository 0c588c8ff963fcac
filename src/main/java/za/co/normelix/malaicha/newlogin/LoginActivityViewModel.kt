/*
 * Reports through a single-shot LiveData whether any pending uploads exist, querying ServiceRepo
 * on the IO dispatcher each time getImageList is called.
 */
package za.co.normelix.malaicha.newlogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.service.repo.ServiceRepo
import za.co.normelix.malaicha.utilities.SingleLiveEvent

class LoginActivityViewModel : ViewModel() {
    private val imageCount: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * Only set when MainApplication.instance is non-null; otherwise getImageList throws on
     * first access.
     */
    private lateinit var serviceRepo: ServiceRepo

    init {
        MainApplication.instance?.let {
            serviceRepo = ServiceRepo(it)
        }
    }

    fun getImageCountLiveData(): LiveData<Int> {
        return imageCount
    }

    /**
     * Posts 0 when the repo returns null or an empty list and 1 otherwise, so observers get a
     * has-pending flag rather than the real count; postValue is needed because this runs on an IO
     * thread.
     */
    fun getImageList() {
        CoroutineScope(Dispatchers.IO).launch {
            val uploads = serviceRepo.getPendingUploads()
            if (uploads == null || uploads.isEmpty() || uploads.size == 0)
                imageCount.postValue(0)
            else
                imageCount.postValue(1)
        }
    }
}
