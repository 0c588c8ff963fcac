/*
 * Gives suspend access to upload records stored in AppDatabase, reading customer infos and images
 * with upload status 0 and updating their status through the DAOs. Construction runs the property
 * initializers and both init blocks in order, so creating one also reads the version name and asks
 * FcmNotificationRepository to update device topics.
 */
package za.co.normelix.malaicha.newsplash.heartbeat

import android.content.Context
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.upload.UploadCustomerInfo
import za.co.normelix.malaicha.db.model.upload.UploadImageNew
import za.co.normelix.malaicha.network.BaseDataResponse
import za.co.normelix.malaicha.notifications.FcmNotificationRepository
import za.co.normelix.malaicha.utilities.MalaichaPreferences

class SyncWorker  constructor(
    context: Context

) : BaseDataResponse() {
    private var database: AppDatabase? = AppDatabase.getInstance(context)
    private val mPref: MalaichaPreferences = MalaichaPreferences(context)

    init {
        val appVersion: String = mPref.getVersionName(context)

    }

    /**
     * Each database!! access throws NullPointerException if AppDatabase.getInstance returned null.
     */
    suspend fun loadCustomerInfos(): List<UploadCustomerInfo> = database!!.uploadCustomerInfoDao().getByUploadStatus(0)

    suspend fun loadImages(): List<UploadImageNew> = database!!.uploadImageDao().getByUploadStatus(0)

    init {
        var fcmRepository = FcmNotificationRepository()
        fcmRepository.updateDeviceTopics()
    }

    suspend fun resetPendingUploads() {
        database!!.uploadImageDao().updateUploadStatus(1, 0)
    }

    suspend fun resetPendingCustomerInfo() {
        database!!.uploadCustomerInfoDao().updateUploadStatus(1, 0)
    }


}
