/*
 * Lets a signed-up customer's identity images be queued and uploaded again, with progress and
 * results reported through LiveData. Images are queued as rows keyed by the stored hgId
 * (insertImagesToDb), read back by that key (fetchImageList, checkWithHgId), and sent one at a
 * time by reUploadImage after an access token is fetched. Progress and the final outcome travel
 * through the status LiveData as UploadStatus codes, which onUploadCompleted picks from the upload
 * count, the job's cancellation cause and the last customerStatus returned. Callback methods do
 * their work on the IO dispatcher and always answer on the main dispatcher.
 */
package za.co.normelix.malaicha.newsplash.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.R
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.db.model.response.ReUploadImageResponse
import za.co.normelix.malaicha.db.model.upload.ReUploadImage
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.errors.RequestCancelledException
import za.co.normelix.malaicha.network.errors.ScopeCancelledException
import za.co.normelix.malaicha.network.errors.UnprocessableEntityException
import za.co.normelix.malaicha.service.repo.ServiceRepo
import za.co.normelix.malaicha.utilities.ImageUtils
import za.co.normelix.malaicha.utilities.MalaichaPreferences
import za.co.normelix.malaicha.utilities.SingleLiveEvent

class ReUploadViewModel : ViewModel() {
    /**
     * Holds the running upload; reUploadImage reads it to avoid starting a second upload while one
     * is active.
     */
    var uploadJob: Job? = null
        private set
    var imageService = ServiceRepo(MainApplication.instance?.applicationContext!!)
        private set

    /**
     * SingleLiveEvent backs status, so each posted UploadStatus carries a message and a numeric
     * code that observers branch on.
     */
    private val statusLiveData = SingleLiveEvent<SplashViewModel.UploadStatus>()
    private val imageListLiveData = SingleLiveEvent<List<ReUploadImage>>()
    private val database = AppDatabase.getInstance(MainApplication.instance)
    private val pref: MalaichaPreferences = MalaichaPreferences(MainApplication.instance)

    val status: LiveData<SplashViewModel.UploadStatus> = statusLiveData

    val imageList: LiveData<List<ReUploadImage>> = imageListLiveData

    /**
     * Filled only by the token collection in reUploadImage; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accessToken : String




    /**
     * Answers true only if a queued image row has an hgId matching the stored one, ignoring case.
     */
    fun checkWithHgId(callback: UploadCallback) {
        var isImageInDB = false
        val hgId = pref.hgId
        viewModelScope.launch(Dispatchers.IO) {
            val allImageList = imageService.getReUploadImagesByHgId(hgId)
            for (list in allImageList!!) {
                if (list.hgId?.equals(hgId, ignoreCase = true) == true) {
                    isImageInDB = true
                    break
                }

            }
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                if (isImageInDB) {
                    // Re-reads the preference, so a change of hgId during the query turns a match
                    // into false.
                    if(pref.hgId.equals(hgId, ignoreCase = true)) {
                        callback.onResult(true, "")
                    } else {
                        callback.onResult(false, "")
                    }
                } else {
                    callback.onResult(false, "")
                }
            }
        }
    }

    /**
     * Only the Uri's path is used, so this acts on a local file path; a missing file is skipped
     * silently and any exception is only logged.
     */
    fun deleteFileLocal(fromFile: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val file = File(fromFile.path)
                if (file.exists()) {
                    if (file.delete()) {
                        Timber.d("File Deleted :%s", fromFile.path)
                    } else {
                        Timber.d("File NOT Deleted :%s", fromFile.path)
                    }
                }
            } catch (e : Exception) {
                Timber.d("Fail to delete file :%s", fromFile.path)
            }
        }
    }

    fun interface UploadCallback{
        fun onResult(success : Boolean, message: String)
    }

    /**
     * Posts only a non-empty list, so observers are not notified when nothing is queued.
     */
    fun fetchImageList() {
        val hgId = pref.hgId
        viewModelScope.launch(Dispatchers.IO) {
            val listDataImageList = imageService.getReUploadImagesByHgId(hgId)

            if(listDataImageList != null && listDataImageList.size > 0 ) {
                imageListLiveData.postValue(listDataImageList)
            }
        }
    }

    /**
     * Each map value with a non-empty imageUri becomes one new row tagged with the stored hgId and
     * status 0; the keys are not used.
     */
    fun insertImagesToDb(imagePhotoList: HashMap<Int, ReUploadImage>, callback: UploadCallback ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Counts entries whose URI is non-empty and lacks "_SELFIE". For example, front ID,
            // back ID and a selfie give 2, and all three rows store imageCount 2.
            var imageCount : Int = 0

            for ((key, value) in imagePhotoList) {
                val uri = value.imageUri
                if(!uri.isNullOrEmpty()) {
                    if(!uri.contains("_SELFIE")) {
                        imageCount += 1
                    }
                }

                if(!uri.isNullOrEmpty()) {
                    if(!uri.contains("_SELFIE")) {
                        if(imagePhotoList.size == 1) {
                            imageCount = 1
                        }
                    }
                }
            }
            for ((key, value) in imagePhotoList) {
                if(!value.imageUri.isNullOrEmpty()) {
                    val idTypeEntity = ReUploadImage()
                    idTypeEntity.hitCount = 0
                    idTypeEntity.imageUri = value.imageUri
                    idTypeEntity.customerId = pref.hgId
                    idTypeEntity.docType = "image/png"
                    idTypeEntity.imageType = "image/png"
                    idTypeEntity.hgId = pref.hgId
                    idTypeEntity.operationType = "CUSTOMER_SELF_SIGN_UP"
                    idTypeEntity.uploadStatus = 0
                    idTypeEntity.imageCount = imageCount
                    database.reUploadImageDao().insert(idTypeEntity)
                }
            }
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                callback.onResult(true, "")
            }
        }
    }

    fun checkAuthorization(callback: UploadCallback) {
        // Hands the stored token and the caller's callback to the service's logout, which decides
        // what is reported.
        imageService.logout(pref.wso2Token, callback)
    }

    fun reUploadImage() {
        // A new job starts only when none exists or the previous one is no longer active.
        if (uploadJob == null || !uploadJob!!.isActive) {
            var uploadCount = 0
            var imagesCount = 0
            var helloStatus : Int = pref.helloStatus
            uploadJob = viewModelScope.launch(Dispatchers.IO) {
                    val imagesList = imageService.getReUploadImagesByHgId(pref.hgId)
                Timber.d("Number of image = ${imagesList?.size}")
                    // With no queued images the flow posts code 202 and returns; imagesCount stays
                    // 0, so onUploadCompleted only logs.
                    if (imagesList != null && imagesList.size == 0) {
                        imagesCount = 0
                        statusLiveData.postValue(SplashViewModel.UploadStatus("Re-upload image completed", 202))
                        return@launch
                    } else {
                        imagesCount =  imagesList!!.size
                        // The first progress message shows 0 of the total before any upload.
                        statusLiveData.postValue(SplashViewModel.UploadStatus("Uploading Images $uploadCount of $imagesCount", 1))
                    }
                    // The token must be collected before the loop, since each upload sends
                    // accessToken. A failure cancels this job with a typed exception that
                    // onUploadCompleted recognises: UnprocessableEntityException cancels silently,
                    // any other error reports failure.
                    imageService.getAccessToken().collect { data ->
                        when (data) {
                            is ResourceState.Success -> {
                                accessToken = "${(data.data as AuthorizationResponse).tokenType} ${(data.data as AuthorizationResponse).accessToken}"
                            }
                            is ResourceState.Error -> {
                                if (data.exception is UnprocessableEntityException) {
                                    uploadJob!!.cancel(ScopeCancelledException("Dont show any thing", 102))
                                } else {
                                    uploadJob!!.cancel(RequestCancelledException("Failed to fetch access token", 9999))
                                    accessToken = ""
                                }
                            }
                            else -> {}
                        }
                    }
                    // Awaiting each async block straight away makes uploads strictly sequential,
                    // so uploadCount and helloStatus are only changed from one coroutine at a
                    // time.
                    for (item in imagesList) {
                        async {
                            // The size sent is the stored imageCount, except a lone selfie sends
                            // "0".
                            var uploadSize = "${item.imageCount}"
                            if (item.imageUri.contains("_SELFIE")) {
                                if(imagesList.size == 1) {
                                    uploadSize = "0"
                                }
                            }
                            imageService.reUploadImages(item,
                                    accessToken, uploadSize).collect { data ->
                                when (data) {
                                    is ResourceState.Success -> {
                                        // The customerStatus from the latest successful upload
                                        // wins and feeds the final decision; non-success states
                                        // are ignored and do not count.
                                        helloStatus = (data.data as ReUploadImageResponse).customerStatus
                                        uploadCount += 1
                                        Timber.d("Number of image Uploaded = $uploadCount, out of  $imagesCount")
                                        statusLiveData.postValue(SplashViewModel.UploadStatus("Uploading Images $uploadCount of $imagesCount", 1))
                                    }
                                    else -> {}
                                }
                            }
                        }.await()
                    }
            }
            // The cause passed here is the cancellation exception set during token handling, or
            // null when the job finished normally.
            uploadJob!!.invokeOnCompletion {
                Timber.d("uploadImage invokeOnCompletion ${it?.toString()}")
                onUploadCompleted(imagesCount, it, uploadCount, helloStatus)
            }
        }
    }

    /**
     * Status codes: 200 when every image uploaded and the customer status is 8, 996 when all
     * uploaded but the status is 11, 999678 for a token failure, zero uploads or any other case. A
     * partial upload with status 8 still gets 200 with the error message. For example, 3 queued, 2
     * uploaded, status 8 gives message plus 200.
     */
    fun onUploadCompleted(imagesCount: Int, error: Throwable?, uploadCount: Int, helloStatus: Int) {
        if (imagesCount != 0) {
            if (error is RequestCancelledException) {
                // An absent application context falls back to an empty message instead of failing.
                val message = MainApplication.instance?.applicationContext?.resources?.getString(R.string.something_went_wrong) ?: ""
                statusLiveData.postValue(SplashViewModel.UploadStatus(message, 999678))
            } else if (error is ScopeCancelledException) {
                // cancelled on purpose, nothing to report
            } else {
                if (uploadCount == imagesCount && helloStatus == 8) {
                    statusLiveData.postValue(SplashViewModel.UploadStatus("Re-upload image completed", 200))
                    // The customer status is only stored when it is 8.
                    pref.helloStatus = helloStatus
                } else if (uploadCount == imagesCount && helloStatus == 11) {
                    val message = MainApplication.instance?.applicationContext?.resources?.getString(R.string.something_went_wrong) ?: ""
                    statusLiveData.postValue(SplashViewModel.UploadStatus(message, 996))
                } else if (uploadCount == 0) {
                    val message = MainApplication.instance?.applicationContext?.resources?.getString(R.string.something_went_wrong) ?: ""
                    statusLiveData.postValue(SplashViewModel.UploadStatus(message, 999678))
                } else if (helloStatus == 8) {
                    val message = MainApplication.instance?.applicationContext?.resources?.getString(R.string.something_went_wrong) ?: ""
                    statusLiveData.postValue(SplashViewModel.UploadStatus(message, 200))
                    pref.helloStatus = helloStatus
                } else {
                    val message = MainApplication.instance?.applicationContext?.resources?.getString(R.string.something_went_wrong) ?: ""
                    statusLiveData.postValue(SplashViewModel.UploadStatus(message, 999678))
                }
            }
        } else {
            Timber.d(" uploadCustomerImage!!.invokeOnCompletion No call for image")
        }
    }

    /**
     * Passes the file at currentPath to ImageUtils.rotateAndSaveImage and reports true on the main
     * dispatcher once that job ends, whatever its outcome.
     */
    fun resizeImage(currentPath: String, context: Context, callback: UploadCallback) {
        viewModelScope.launch(Dispatchers.IO) {
            ImageUtils.rotateAndSaveImage(Uri.fromFile(File(currentPath)), context);
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                callback.onResult(true, "")
            }
        }
    }
}
