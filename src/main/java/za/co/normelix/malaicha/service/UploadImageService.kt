package za.co.normelix.malaicha.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.service.repo.ServiceRepo
import za.co.normelix.malaicha.utilities.NotificationHelper

/**
 * Foreground service that uploads the pending sign-up images of one customer (extra HG_ID), one
 * at a time with a fresh document token, and tells the sign-up screen how it goes through
 * "broadCastImage_upload_progress" broadcasts: image_code 1 with total_image and pending_image
 * (the image being sent) before each image, then 200 once every image is up, or 9996 when one
 * is not. Then it stops itself.
 */
class UploadImageService : Service() {

    private val serviceRepo = ServiceRepo(MainApplication.instance?.applicationContext!!)
    private var upload: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper(applicationContext)
        startForeground(11, NotificationCompat.Builder(applicationContext, "ForegroundService")
            .setSmallIcon(R.drawable.ic_small_notification)
            .setContentTitle("Uploading profile images")
            .build())
        val hgId = intent?.getStringExtra("HG_ID")
        if (hgId != null && upload?.isActive != true) {
            upload = CoroutineScope(Dispatchers.IO).launch { uploadImages(hgId) }
        }
        return START_NOT_STICKY
    }

    private suspend fun uploadImages(hgId: String) {
        var accessToken: String? = null
        serviceRepo.getAccessToken().collect {
            if (it is ResourceState.Success<*>) {
                val token = it.data as AuthorizationResponse
                accessToken = token.tokenType + " " + token.accessToken
            }
        }
        val images = serviceRepo.getUploadImagesByToken(hgId)
        var uploaded = 0
        accessToken?.let { token ->
            images.forEachIndexed { index, image ->
                broadcast(1, images.size, index + 1)
                serviceRepo.uploadImages(image, token).collect { if (it is ResourceState.Success<*>) uploaded++ }
            }
        }
        broadcast(if (accessToken != null && uploaded == images.size) 200 else 9996, images.size, uploaded)
        stopForeground(true)
        stopSelf()
    }

    private fun broadcast(code: Int, total: Int, pending: Int) {
        sendBroadcast(Intent("broadCastImage_upload_progress").setPackage(packageName)
            .putExtra("image_code", code)
            .putExtra("total_image", total)
            .putExtra("pending_image", pending))
    }
}
