/*
 * Keeps local queues of image uploads and image re-uploads in the app database and sends them one
 * row at a time as multipart requests to the payment API. The query methods return rows with
 * status 0. uploadImages and reUploadImages take one such row, set its status to 1 while the
 * request runs, then either set it to 3 and delete its file, or put it back to 0 and count a
 * failed attempt. Both upload methods take an access token and build a new authenticated client on
 * every call. Logout and token revocation use Retrofit callbacks instead of flows.
 */
package za.co.normelix.malaicha.service.repo

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.authentication.LogoutRequest
import za.co.normelix.malaicha.db.model.upload.ReUploadImage
import za.co.normelix.malaicha.db.model.upload.UploadCustomerInfo
import za.co.normelix.malaicha.db.model.upload.UploadImageNew
import za.co.normelix.malaicha.network.ApiClientFactory
import za.co.normelix.malaicha.network.BaseDataResponse
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.api.AuthService
import za.co.normelix.malaicha.newsplash.viewmodel.ReUploadViewModel
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * Extends BaseDataResponse for safeApiCall, which wraps each request's outcome in a ResourceState
 * instead of throwing.
 */
class ServiceRepo(context: Context) : BaseDataResponse() {
    private var database: AppDatabase = AppDatabase.getInstance(context)
    // A failed upload is dropped together with its file after this many attempts
    private val maxRetries = 3
    /**
     * Supplies the device id and client id that logout puts in its request.
     */
    private var prefs: MalaichaPreferences = MalaichaPreferences(GeneralDataStoreRepository.getInstance()?.context)
    private var authenticationWso2Token: AuthService? = null
    private var authenticationAPI: AuthService? = null
    /**
     * Both services are set here, which the !! calls in revokeAccessToken and logout rely on.
     */
    init {

        authenticationWso2Token = ApiClientFactory.createGatewayApi()
        authenticationAPI = ApiClientFactory.createSecureApi()

    }
    /**
     * Turns the path into a file Uri and back into a File. A file that does not exist is skipped
     * without logging. A failed delete or any exception is only logged, so callers carry on
     * whatever happens.
     */
    private fun deleteFile(path: String) {
        val fileUri = Uri.fromFile(File(path))
        try {
            val fdelete = File(fileUri.path)
            if (fdelete.exists()) {
                if (fdelete.delete()) {
                    Timber.d("File Deleted :%s", fileUri.path)
                } else {
                    Timber.d("File NOT Deleted :%s", fileUri.path)
                }
            }
        } catch (ex: Exception) {
            Timber.d("Fail to delete file :%s", fileUri.path)
        }
    }

    /**
     * Sends the revocation request and ignores both outcomes, so logout never waits on it or
     * reports its result.
     */
    private fun revokeAccessToken(accessToken: String) {
        val revokeTokenResponse: Call<Void> = authenticationWso2Token!!.revokeToken(accessToken)
        revokeTokenResponse.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Do Nothing
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
            }
        })
    }

    /**
     * The flow is cold, so each collection makes a new token request through the unauthenticated
     * payment client using the client-credentials grant. Success and Error are emitted unchanged,
     * and any other ResourceState ends the flow without an emission.
     */
    suspend fun getAccessToken(): Flow<ResourceState<*>> = flow {
        val paymentApi = ApiClientFactory.createPaymentApi()
        val responseTmp = safeApiCall {
            paymentApi.getOauthToken(
                "client_credentials",
                "1",
                "CLIENT_SECRET_PLACEHOLDER",
                ""
            )
        }
        when (responseTmp) {
            is ResourceState.Success -> {
                Timber.d("Success for image AccessToken >>")
                emit(responseTmp)
            }

            is ResourceState.Error -> {
                Timber.d("ErrorResponse for image AccessToken ${responseTmp.exception?.message}")
                emit(responseTmp)
            }
            else -> {}
        }
    }

    /**
     * Status 0 is the value the upload methods below restore after a failure or cancellation, so
     * these queries pick up rows waiting to be sent again.
     */
    suspend fun getCustomerInfoUploads(): List<UploadCustomerInfo> {
        return database.uploadCustomerInfoDao().getByUploadStatus(0)
    }


    suspend fun getPendingUploads(): List<UploadImageNew> {
        return database.uploadImageDao().getByUploadStatus(0)
    }

    /**
     * The token argument is matched against the hg id column, not against an access token.
     */
    suspend fun getUploadImagesByToken(accessToken:String): List<UploadImageNew> {
        return database.uploadImageDao().getByHgIdAndUploadStatus(accessToken,0)
    }

    suspend fun getReUploadImagesByHgId(hgId:String): List<ReUploadImage> {
        return database.reUploadImageDao().getByUploadStatusAndHgId(0,hgId)
    }
    suspend fun getPendingReUploadImages(): List<ReUploadImage> {
        return database.reUploadImageDao().getByUploadStatus(0)
    }

    /**
     * Reports true with an empty message whether the logout call gets a response or fails.
     * Revocation runs only in onResponse, which Retrofit calls for any HTTP status, including
     * error codes.
     */
    fun logout(accessToken: String, callback: ReUploadViewModel.UploadCallback) {

        val request = LogoutRequest()
        request.setUDID(prefs.imei)
        request.setAccessToken(accessToken)
        request.setAppChannel("malaicha_android_app")
        request.setClientId(prefs.clientId)

        val call: Call<Void> = authenticationAPI!!.logout(request)

        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                revokeAccessToken(accessToken)
                callback.onResult(true, "")
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                callback.onResult(true, "")
            }
        })
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the status change and
     * the upload.
     */
    suspend fun reUploadImages(image: ReUploadImage, accessToken: String,noOfIdDocsCaptured:String): Flow<ResourceState<*>> = flow {
        Timber.d("uploadPendingImages for ${image.imageUri}")
        // Status 1 is not 0, so while the request runs, the row drops out of
        // getPendingReUploadImages and getReUploadImagesByHgId.
        database.reUploadImageDao().updateUploadStatus(1, image.id)
        var filePart: MultipartBody.Part? = null
        // A null or empty URI leaves filePart null, and the request is still sent without a file.
        if (!image.imageUri.isNullOrEmpty()) {
            val fileUri = File(image.imageUri)
            val reqFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileUri)
            filePart = MultipartBody.Part.createFormData("image_file", fileUri.name, reqFile)
        }

        val paymentApi =
            ApiClientFactory.createAuthenticatedPaymentApi(accessToken)

        val responseTmp = safeApiCall {
            paymentApi.reuploadDocument(
                filePart,
                image.id.toString(),
                image.hgId,
                image.imageUri,
                image.customerId,
                "CUSTOMER_SELF_SIGN_UP_IMAGE_REUPLOAD",
                noOfIdDocsCaptured
            )
        }


        when (responseTmp) {
            is ResourceState.Success -> {
                Timber.d("Success for image upload")
                database.reUploadImageDao().updateUploadStatus(3, image.id)
                image.imageUri?.let { deleteFile(it) }
                emit(responseTmp)
            }

            is ResourceState.Error -> {

                // A cancellation restores status 0 without counting an attempt and emits nothing,
                // so the collector sees no result.
                if (responseTmp.exception is CancellationException) {
                    database.reUploadImageDao().updateUploadStatus(0, image.id)
                    Timber.d("CancellationException for image upload")
                } else {
                    Timber.d("ErrorResponse for image upload ${responseTmp.exception?.message}")
                    // The count comes from the passed-in object, not from a fresh read. For
                    // example, hitCount 2 becomes 3, and 3 >= maxRetries, so the file and the row
                    // are deleted right after the status is reset.
                    database.reUploadImageDao().updateHitCount(image.hitCount + 1, image.id)
                    database.reUploadImageDao().updateUploadStatus(0, image.id)
                    if (image.hitCount + 1 >= maxRetries) {
                        Timber.d("Max try reached ${image.hitCount + 1}")
                        image.imageUri?.let { deleteFile(it) }
                        database.reUploadImageDao().deleteById(image.id)
                    }
                    emit(responseTmp)
                }
            }
            else -> {}
        }


    }

    /**
     * Passes 1 and 0 to the image DAO's bulk status update; which columns they match is decided by
     * the DAO.
     */
    suspend fun resetPendingUploads() {
        database.uploadImageDao().updateUploadStatus(1,0)
    }
    suspend fun resetPendingCustomerInfo() {
        database.uploadCustomerInfoDao().updateUploadStatus(1,0)
    }


    /**
     * Works like reUploadImages, but against the upload image table with its own column names.
     * Nothing runs until the flow is collected.
     */
    suspend fun uploadImages(image: UploadImageNew, accessToken: String): Flow<ResourceState<*>> = flow {
        Timber.d("uploadPendingImages for ${image.image_uri}")
        // Moves the row off status 0 so that getPendingUploads and getUploadImagesByToken skip it
        // while the request is in flight.
        database.uploadImageDao().updateUploadStatusById(1, image.id)
        var filePart: MultipartBody.Part? = null
        // With a null or empty image_uri no file part is attached, but the metadata fields are
        // still sent.
        if (!image.image_uri.isNullOrEmpty()) {
            val fileUri = File(image.image_uri)
            val reqFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileUri)
            filePart = MultipartBody.Part.createFormData("image_file", fileUri.name, reqFile)
        }

        val paymentApi =
            ApiClientFactory.createAuthenticatedPaymentApi(accessToken)
        val responseTmp = safeApiCall {
            paymentApi.uploadDocument(
                filePart,
                image.id.toString(),
                image.hg_id,
                image.channel,
                image.operation_type,
                image.customer_primary_key.toString(),
                image.image_uri,
                image.image_type

            )
        }

        when (responseTmp) {
            is ResourceState.Success -> {
                Timber.d("Success for image upload")
                // Status 3 is set only after the server reports success, and only then is the
                // local image deleted.
                database.uploadImageDao().updateUploadStatusById(3, image.id)
                image.image_uri?.let { deleteFile(it) }
                emit(responseTmp)
            }

            is ResourceState.Error -> {

                // Cancellation makes the row pending again without counting the attempt or
                // emitting anything.
                if (responseTmp.exception is CancellationException) {
                    database.uploadImageDao().updateUploadStatusById(0, image.id)
                    Timber.d("CancellationException for image upload")
                } else {
                    Timber.d("ErrorResponse for image upload ${responseTmp.exception?.message}")
                    // For example, a row arriving with hit_count 1 is stored as 2 and kept for
                    // another try. One arriving with 2 reaches 3 >= maxRetries, so its file and
                    // row are removed and the Error is still emitted.
                    database.uploadImageDao().updateHitCount(image.hit_count + 1, image.id)
                    database.uploadImageDao().updateUploadStatusById(0, image.id)
                    if (image.hit_count + 1 >= maxRetries) {
                        Timber.d("Max try reached ${image.hit_count + 1}")
                        image.image_uri?.let { deleteFile(it) }
                        database.uploadImageDao().deleteById(image.id)
                    }
                    emit(responseTmp)
                }
            }
            else -> {}
        }


    }
}
