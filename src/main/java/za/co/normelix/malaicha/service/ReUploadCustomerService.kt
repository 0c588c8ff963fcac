/*
 * Runs as a foreground service that re-uploads pending images as soon as it is created. The work
 * runs in one coroutine on the IO dispatcher. It groups the images by hgId, fetches an access
 * token for each group, and uploads the group's images one at a time, updating the progress
 * notification after each success. When the job ends, a completion handler picks a final
 * notification from the cancellation cause and the upload counts, then stops the service.
 */
package za.co.normelix.malaicha.service

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.app.Service
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.errors.RequestCancelledException
import za.co.normelix.malaicha.network.errors.ScopeCancelledException
import za.co.normelix.malaicha.network.errors.UnprocessableEntityException
import za.co.normelix.malaicha.service.repo.ServiceRepo
import za.co.normelix.malaicha.utilities.NotificationHelper

class ReUploadCustomerService : Service() {

    /**
     * Holds "tokenType accessToken" from the latest token fetch. Each upload in the current group
     * sends it, and it is cleared when the token fetch fails with a
     * non-UnprocessableEntityException error.
     */
    lateinit var accessToken: String

    /**
     * The running upload job. uploadImage checks it so that only one run is active at a time, and
     * token errors cancel it with a typed cause that the completion handler reads.
     */
    var uploadCustomerImage: Job? = null

    var splashRepo = ServiceRepo(MainApplication.instance?.applicationContext!!)

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun updateNotification(txt: String) {
        val notificationHelper = NotificationHelper(applicationContext)
        val notificationBuilder = NotificationCompat
            .Builder(applicationContext, "ForegroundService")
            .setSmallIcon(R.drawable.ic_small_notification)
            .setContentTitle("Verifying profile completion")
            .setContentText(txt)


        val channelId = "ForegroundService"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelId)
            notificationBuilder.setGroup(channelId)
        }
        val notification = notificationBuilder.build()
        startForeground(10, notification)
    }

    /**
     * Removes the foreground notification and ends the service. The completion handler calls this
     * on every outcome.
     */
    fun stopAll() {
        stopForeground(true)
        stopSelf()
    }

    fun uploadImage() {
        if (uploadCustomerImage?.isActive == true) {
            return
        }

        // Both the coroutine and the completion handler share these counters. A total of 0 tells
        // the handler that there was nothing to upload, so it sends no notification.
        var totalUpLoadImage = 0
        var totalUploaded = 0
        uploadCustomerImage = CoroutineScope(Dispatchers.IO).launch {

            val images = splashRepo.getPendingReUploadImages()

            Timber.d("Number of image = ${images?.size}")

            // An empty pending list ends the job at once with the total still 0.
            if (images != null && images.size == 0) {
                totalUpLoadImage = 0
                return@launch
            }

            totalUpLoadImage = images!!.size
            updateNotification("Uploading Images 0 of ${images.size}")

            // Collects the distinct hgIds in the order first seen. For example, images with hgIds
            // A, B, A give [A, B].
            val hgIds = arrayListOf<String>()
            for (s in images) {
                if (!hgIds.contains(s.hgId)) {
                    hgIds.add(s.hgId)
                }
            }


            for (hgid in hgIds) {
                // A fresh token is fetched for each hgId before its uploads. An
                // UnprocessableEntityException cancels the job with ScopeCancelledException, so no
                // final notification is shown. Any other error cancels with
                // RequestCancelledException. Cancellation takes effect at the job's next
                // suspension point.
                splashRepo.getAccessToken().collect {
                    if (it is ResourceState.Success) {
                        accessToken = (it.data as AuthorizationResponse).tokenType + " " + (it.data as AuthorizationResponse).accessToken
                    } else if (it is ResourceState.Error) {
                        if (it.exception is UnprocessableEntityException) {
                            uploadCustomerImage!!.cancel(
                                ScopeCancelledException(
                                    "Dont show any thing",
                                    102
                                )
                            )
                        } else {
                            uploadCustomerImage!!.cancel(
                                RequestCancelledException(
                                    "Failed to fetch access token",
                                    9999
                                )
                            )
                            accessToken = ""
                        }
                    }
                }

                val uploadImage = splashRepo.getReUploadImagesByHgId(hgid)

                for (value in uploadImage!!) {
                    val imageJob = async {

                        val imageUri = value.imageUri

                        var count: String = value.imageCount.toString()
                        // When a group's only image has "_SELFIE" in its URI, "0" is sent in place
                        // of its imageCount. A group of two selfies keeps the real counts.
                        if (imageUri.contains("_SELFIE") && uploadImage.size == 1) {
                            count = "0"
                        }

                        splashRepo.reUploadImages(
                            value,
                            accessToken,
                            count
                        ).collect {
                            // Only Success emissions are counted. Any other result leaves
                            // totalUploaded short, and the completion handler then shows the retry
                            // message.
                            if (it is ResourceState.Success) {
                                totalUploaded++
                                Timber.d("Number of image Uploaded = $totalUploaded, out of  $totalUpLoadImage")
                                updateNotification("Uploading Images $totalUploaded of ${images.size}")
                            }
                        }
                    }
                    // Joining each async before starting the next keeps the uploads strictly one
                    // at a time.
                    imageJob.join()
                }
            }
        }


        // Runs after a normal finish, a cancellation or an exception. Here it is the cancellation
        // cause or exception, or null on success.
        uploadCustomerImage!!.invokeOnCompletion {

            Timber.d("uploadImage invokeOnCompletion $it")
            if (totalUpLoadImage != 0) {
                //Show success notification after uploading all document's
                if (it is RequestCancelledException) {
                    NotificationHelper(applicationContext).sendNotification(
                        getString(R.string.app_name),
                        "Something went wrong while uploading,will try to upload later.",
                        "" + System.currentTimeMillis(),
                        Intent()
                    )
                } else if (it is ScopeCancelledException) {
                    // No notification for this cancellation
                } else {
                    // For example, with 3 pending images, 3 successes give the success message,
                    // while 2 successes give the retry message.
                    if (totalUploaded == totalUpLoadImage) {
                        NotificationHelper(applicationContext).sendNotification(
                            getString(R.string.app_name),
                            "Your document's has  been uploaded successfully",
                            "" + System.currentTimeMillis(),
                            Intent()
                        )
                    } else {
                        NotificationHelper(applicationContext).sendNotification(
                            getString(R.string.app_name),
                            "Something went wrong while uploading,will try to upload later.",
                            "" + System.currentTimeMillis(),
                            Intent()
                        )
                    }
                }
            } else {
                Timber.d(" uploadCustomerImage!!.invokeOnCompletion No call for image")
            }
            stopAll()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    /**
     * The foreground notification is posted before the upload starts. Since onCreate runs once per
     * service instance, later start requests do not trigger another upload.
     */
    override fun onCreate() {
        super.onCreate()
        updateNotification("Syncing profile info")
        uploadImage()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system will not recreate the service after killing it, so pending uploads wait until
        // it is started again.
        return START_NOT_STICKY
    }
}
