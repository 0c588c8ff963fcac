/*
 * Backs a customer sign-up flow. It loads reference lists (ID types, nationalities, provinces,
 * cities), requests and verifies an OTP, fetches terms and conditions, saves a drawn signature as
 * a JPEG, and creates either a regular or an ultra-light customer. The public create and OTP entry
 * points first collect an access-token flow, and only on success do they start the matching
 * private follow-up, which launches its own coroutine. State is shared across the flow:
 * signUpModel holds the captured details, uploadImages holds six image slots, and a single loading
 * flag covers all requests. Results go out through the SingleLiveEvent fields, and errors caused
 * by cancellation are dropped instead of published.
 */
package za.co.normelix.malaicha.kyc.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.model.Cities
import za.co.normelix.malaicha.db.model.IdType
import za.co.normelix.malaicha.db.model.Nationality
import za.co.normelix.malaicha.db.model.Province
import za.co.normelix.malaicha.db.model.SignUpModel
import za.co.normelix.malaicha.db.model.response.UploadCustomerInfoResponse
import za.co.normelix.malaicha.db.model.upload.UploadImageNew
import za.co.normelix.malaicha.kyc.repo.CreateCustomerRepo
import za.co.normelix.malaicha.network.HttpStatus
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.network.errors.ErrorResponse
import za.co.normelix.malaicha.network.errors.ConflictException
import za.co.normelix.malaicha.network.errors.GatewayTimeoutException
import za.co.normelix.malaicha.utilities.SingleLiveEvent

class CreateCustomerViewModel : ViewModel() {

    /**
     * Assigned only in init, and only when MainApplication.instance and its context are non-null;
     * otherwise the first method that touches it throws UninitializedPropertyAccessException.
     */
    private lateinit var customerRepo: CreateCustomerRepo
    private val _nationalities = SingleLiveEvent<List<Nationality?>?>()
    private val _idTypes = SingleLiveEvent<List<IdType?>?>()
    /**
     * Set to true by fetchTnC, verifyOtp, createUltralight and generateOtp, and cleared by result
     * handling or invokeOnCompletion handlers; createCustomer never sets it to true itself.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _regularCustomerResult = SingleLiveEvent<ResourceState<Any?>?>()
    private val _sendOtpResult = SingleLiveEvent<ResourceState<Any?>?>()
    private val _verifyOtpResult = SingleLiveEvent<ResourceState<Any?>?>()
    private val _tncResult = SingleLiveEvent<ResourceState<Any?>?>()
    private val _ultraLightCustomerResult = SingleLiveEvent<ResourceState<Any?>?>()
    private val _provinces = SingleLiveEvent<List<Province?>?>()
    private val _cities = SingleLiveEvent<List<Cities?>?>()
    private val _signatureSaved = SingleLiveEvent<Boolean>()
    var isSelfieCaptured = false
    var isIdCaptured = false
    /**
     * Keys 0 to 5 are created in init. saveSignature writes key 5, and createRegularCustomer
     * counts only keys 0 to 3 that have a non-empty image_uri before uploading every slot.
     */
    val uploadImages: MutableMap<Int, UploadImageNew> = mutableMapOf()
    var signUpModel = SignUpModel()

    val citiesData: LiveData<List<Cities?>?>
        get() = _cities

    val regularCustomerResult: LiveData<ResourceState<Any?>?>
        get() = _regularCustomerResult

    val sendOtpResult: LiveData<ResourceState<Any?>?>
        get() = _sendOtpResult

    val idTypes: LiveData<List<IdType?>?>
        get() = _idTypes

    val nationalities: LiveData<List<Nationality?>?>
        get() = _nationalities

    val loading: LiveData<Boolean>
        get() = _loading

    val provinces: LiveData<List<Province?>?>
        get() = _provinces

    val signatureSaved: LiveData<Boolean>
        get() = _signatureSaved

    val tncResult: LiveData<ResourceState<Any?>?>
        get() = _tncResult

    val ultraLightCustomerResult: LiveData<ResourceState<Any?>?>
        get() = _ultraLightCustomerResult

    val verifyOtpResult: LiveData<ResourceState<Any?>?>
        get() = _verifyOtpResult

    init {
        MainApplication.instance?.applicationContext?.let {
            customerRepo = CreateCustomerRepo(it)
        }

        // Pre-fills keys 0 to 5 with fresh UploadImageNew objects tagged with the sign-up
        // operation type; the !! on key 5 in saveSignature relies on this.
        repeat(6) { position ->
            uploadImages[position] = UploadImageNew().apply { operation_type = "CUSTOMER_SELF_SIGN_UP" }
        }
    }

    /**
     * Packs the current time into one integer as HHMMSS, for example 09:05:07 gives 9*10000 +
     * 5*100 + 7 = 90507. Because it is an int, the leading zero of early hours is lost.
     */
    private fun getTimeStamp(): String {
        val instance: Calendar = Calendar.getInstance()

        return (
            instance.get(Calendar.HOUR_OF_DAY) * 10000 +
                instance.get(Calendar.MINUTE) * 100 +
                instance.get(Calendar.SECOND)
            ).toString()
    }

    /**
     * Packs the current date as YYYYMMDD; Calendar.MONTH is zero-based, so for the fifth of March
     * it adds (2 + 1)*100 + 5 = 305 to year*10000.
     */
    private fun getDateStamp(): String {
        val calendar: Calendar = Calendar.getInstance()

        return (calendar.get(Calendar.YEAR) * 10000 +
            (calendar.get(Calendar.MONTH) + 1) * 100 +
            calendar.get(Calendar.DAY_OF_MONTH)).toString()
    }

    /**
     * Sends an SMS to the provided phone number.
     *
     * Generate Otp
     *
     * @param phone The recipient's phone number.
     * @param idNumber The recipient's idNumber number.
     * @param idType The recipients idType.
     */
    private fun sendSmsToPhoneNumber(phone: String, idNumber: String, idType: String) {
        // Reached only from generateOtp after the token flow succeeds. It runs on Main because the
        // LiveData values are set directly with .value.
        viewModelScope.launch(Dispatchers.Main) {
            customerRepo.generateOtp(phone, idNumber, idType).collect { result ->
                if (result is ResourceState.Error) {
                    _loading.value = false

                    // A cancelled request only clears loading; no result is published for it.
                    if (result.exception is CancellationException) {
                        // Do Something ? Need to decide  What to display on UI
                        return@collect
                    } else {
                        _sendOtpResult.value = result
                    }
                } else if (result is ResourceState.Success) {
                    _loading.value = false
                    _sendOtpResult.value = result
                }
            }
        }
    }

    /**
     * Loading is cleared in invokeOnCompletion, so it is reset whether the flow completes, fails
     * or is cancelled, and even when a cancelled error is skipped.
     */
    fun fetchTnC() {
        _loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            customerRepo.getTermsCondition().collect { result ->
                if (result is ResourceState.Error) {
                    if (result.exception is CancellationException) return@collect
                    _tncResult.value = result
                } else if (result is ResourceState.Success) {
                    _tncResult.value = result
                }
            }
        }.invokeOnCompletion { _loading.value = false }
    }

    /**
     * Called only from createUltralight after a successful token result; it sends signUpModel as
     * it stands at that moment, so the caller must fill it first.
     */
    private fun createUltraLightCustomer() {
        viewModelScope.launch(Dispatchers.Main) {
            customerRepo.createLiteCustomer(signUpModel).collect { result ->
                if (result is ResourceState.Error) {
                    if (result.exception is CancellationException) return@collect
                    _ultraLightCustomerResult.value = result
                } else if (result is ResourceState.Success) {
                    _loading.value = false
                    _ultraLightCustomerResult.value = result
                }
            }
        }.invokeOnCompletion { _loading.value = false }
    }

    /**
     * Fetches the supported IdTypes
     */
    fun fetchIdTypes() {
        // Collection runs in a standalone CoroutineScope rather than viewModelScope, so it is not
        // cancelled when the ViewModel is cleared; every emitted list, null included, is
        // forwarded.
        CoroutineScope(Dispatchers.Main).launch {
            customerRepo.getIdTypes().collect {
                _idTypes.value = it
            }
        }
    }

    fun fetchNationalities() {
        CoroutineScope(Dispatchers.Main).launch {
            customerRepo.getNationalities().collect {
                _nationalities.value = it
            }
        }
    }

    fun fetchProvinces() {
        CoroutineScope(Dispatchers.Main).launch {
            customerRepo.getProvinces().collect {
                _provinces.value = it
            }
        }
    }

    /**
     * Each emission for the given province replaces the previously published city list.
     */
    fun fetchCities(provinceId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            customerRepo.getCities(provinceId).collect {
                _cities.value = it
            }
        }
    }

    /**
     * Tries three known error shapes in order, and the first match returns an Error wrapping
     * GatewayTimeoutException with the parsed body attached. When no shape matches, or the JSON
     * cannot be parsed, the result is an Error wrapping ConflictException that carries the raw
     * string as errorBody.
     */
    fun parseErrorResponse(response: String): ResourceState.Error {
        val gson = Gson()
        val type = object : TypeToken<ErrorResponse?>() {}.type

        try {
            val apiResponse: ErrorResponse? = gson.fromJson(response, type)

            // First shape: responseCode is not -1 and responseDetail is non-empty. If apiResponse
            // is null, the code comparison passes, but the null responseDetail stops the match.
            if (!(apiResponse?.responseCode == -1) && !apiResponse?.responseDetail.isNullOrEmpty()) {
                return ResourceState.Error(GatewayTimeoutException("Unhandled Exception"), parsedErrorBody = apiResponse)
            }

            // Second shape: both type-two fields must be present and non-blank.
            if (!apiResponse?.responseCodeTypeTwo.isNullOrEmpty() &&
                !apiResponse?.responseDetaiTypeTwo.isNullOrBlank()
            ) {
                return ResourceState.Error(GatewayTimeoutException("Unhandled Exception"), parsedErrorBody = apiResponse)
            }

            // Third shape: code is not -1 and message is non-blank. A body with code -1, or a null
            // parse result, reaches the throw and so ends in the catch below.
            if (apiResponse?.code != -1 && !apiResponse?.message.isNullOrBlank()
            ) {
                return ResourceState.Error(GatewayTimeoutException("Unhandled Exception"), parsedErrorBody = apiResponse)
            } else throw NullPointerException()
        } catch (jse: Exception) {
            Timber.e("Failed to  parse JSON Exception ${jse.message}")
            // Handles both Gson syntax failures and the deliberate NullPointerException, so
            // callers always receive an Error and never an exception.
            return ResourceState.Error(ConflictException("JsonSyntaxException Exception"), errorBody = response)
        }
    }

    /**
     * Renders the view into the supplied bitmap and writes it as a JPEG into the app cache
     * directory. On success it publishes true and points upload slot 5 at the file, marking that
     * slot as the signature.
     */
    fun saveSignature(bitmap: Bitmap, view: View) {
        viewModelScope.launch(context = Dispatchers.Main) {
            // Canvas needs a mutable bitmap. These two drawing steps sit outside the try, so only
            // failures in the file steps below are reported as false.
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            try {
                // The date stamp, time stamp and a random double make each file name distinct, so
                // repeated saves within the same second do not overwrite each other.
                val fileName = "${getDateStamp()}_${getTimeStamp()}_${Math.random()}signature.jpg"
                val file2Save = File(MainApplication.instance?.cacheDir, File.separator + fileName)
                val absolutePath = file2Save.absolutePath
                val stream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val byteArray = stream.toByteArray()
                val fos = FileOutputStream(file2Save)

                // use closes the stream even if write throws; the exception still reaches the
                // catch and publishes false.
                fos.use {
                    it.write(byteArray)
                }

                _signatureSaved.value = true
                // Slot 5 is the signature slot. Its image_uri is later uploaded by
                // createRegularCustomer, but it is never counted in the image total.
                uploadImages[5]!!.apply {
                    image_uri = absolutePath
                    is_signature = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _signatureSaved.value = false
            }
        }
    }

    /**
     * Sends an Otp to server to verify
     *
     * @param otp The code to verify.
     */
    fun verifyOtp(otp: String) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            // Uses the phone number stored in signUpModel, so cellPhoneNumber must be set before
            // this call.
            customerRepo.verifyOtp(signUpModel.cellPhoneNumber, otp).collect { result ->
                when (result) {
                    is ResourceState.Error -> {
                        _loading.value = false
                        // As with sending the OTP, a cancelled result is swallowed after clearing
                        // loading.
                        if (result.exception is CancellationException) {
                            return@collect
                        } else {
                            _verifyOtpResult.value = result
                        }
                    }

                    is ResourceState.Success -> {
                        _loading.value = false
                        _verifyOtpResult.value = result
                    }
                    else -> {}
                }
            }
        }.invokeOnCompletion { _loading.value = false }
    }

    // Creates A regular Customer
    fun createCustomer() {
        // Token success starts createRegularCustomer in a separate coroutine, and that coroutine
        // clears loading on completion. A token failure replaces the error with a generic message
        // and clears loading here.
        viewModelScope.launch(Dispatchers.Main) {
            customerRepo.getAccessToken().collect { result ->
                when (result) {
                    is ResourceState.Success -> createRegularCustomer()
                    is ResourceState.Error -> {
                        if (result.exception is CancellationException) return@collect
                        _regularCustomerResult.value = ResourceState.Error(
                            errorBody = "User can not be created now,Please try again later"
                        )
                        _loading.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Creates a Regular Customer
     *
     */
    private fun createRegularCustomer() {
        viewModelScope.launch(Dispatchers.Main) {
            // Produces one Boolean per slot. A slot is true only when its position is 0 to 3 and
            // its image_uri is non-null and non-empty; a null uri gives false. For example, slots
            // 0 and 1 filled plus the signature in 5 gives a count of 2.
            val imagesCount = uploadImages.map { (position, images) ->
                images.image_uri?.isEmpty()?.let { isEmpty ->
                    !isEmpty && position < 4
                } ?: run {
                    false
                }
            }

            // Get Idtyp for this customer
            var customerIdType: IdType? = null
            // Collects the whole flow, so the last emitted IdType for the category in signUpModel
            // wins.
            customerRepo.getIdType(signUpModel.idType.category).collect {
                customerIdType = it
            }

            // Without a matching ID type, no create request is sent; an error with code 4001 is
            // published and the completion handler clears loading.
            if (customerIdType == null) {
                _regularCustomerResult.value = ResourceState.Error(
                    parsedErrorBody = ErrorResponse(
                        responseCode = 4001,
                        message = "Please try again later"
                    )
                )
                return@launch
            }

            customerRepo.createCustomer(
                cus = signUpModel,
                imagesCount = imagesCount.filter { it }.size.toString(),
                customerIdType!!,
            ).collect { e ->
                when (e) {
                    is ResourceState.Error -> {
                        if (e.exception is CancellationException) return@collect
                        _regularCustomerResult.value = e
                    }

                    is ResourceState.Success -> {
                        // A success whose data is not an UploadCustomerInfoResponse is turned into
                        // the same generic 4001 error.
                        val response = e.data as? UploadCustomerInfoResponse
                        if (response != null) {
                            _regularCustomerResult.value = ResourceState.Success(response, HttpStatus.ok)
                            // Success is published first, and then all six slots, signature
                            // included, are handed to the repo with the local and remote IDs from
                            // the response.
                            customerRepo.uploadCustomerInfo(uploadImages.values.toList(), response.localId, response.hgId)
                        } else {
                            _regularCustomerResult.value = ResourceState.Error(
                                parsedErrorBody = ErrorResponse(
                                    responseCode = 4001,
                                    message = "Please try again later"
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }.invokeOnCompletion { cause ->
            _loading.value = false
        }
    }

    // Creates A Ultra light Customer
    fun createUltralight() {
        // Loading is set here; after a successful token result it is cleared by
        // createUltraLightCustomer's completion handler.
        _loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            customerRepo.getAccessToken().collect { result ->
                when (result) {
                    is ResourceState.Success -> createUltraLightCustomer()
                    is ResourceState.Error -> {
                        if (result.exception is CancellationException) return@collect
                        _ultraLightCustomerResult.value = ResourceState.Error(
                            errorBody = "User can not be created now,Please try again later"
                        )
                        _loading.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Retrieves an auth token and then sends an SMS
     *
     * @param phoneNUmber The recipients phoneNumber.
     */
    fun generateOtp(phoneNUmber: String, idNumber: String, idType: String) {
        _loading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike the two create flows, a token failure here forwards the original error to
            // sendOtpResult instead of a generic message.
            customerRepo.getAccessToken().collect { result ->
                when (result) {
                    is ResourceState.Success -> sendSmsToPhoneNumber(phoneNUmber, idNumber, idType)
                    is ResourceState.Error -> {
                        if (result.exception is CancellationException) return@collect
                        _sendOtpResult.value = result
                        _loading.value = false
                    }
                    else -> {}
                }
            }
        }
    }
}
