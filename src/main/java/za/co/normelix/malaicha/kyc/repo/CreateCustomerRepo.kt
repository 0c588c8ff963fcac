/*
 * Supplies the self sign-up flow with cold Flows. KYC server calls each run through safeApiCall on
 * the IO dispatcher and emit a single ResourceState; lookup lists are read from the local
 * database. getAccessToken must be collected, and succeed, before the other calls, because it
 * stores the authorization header they send; until then they send null. Nothing runs until a flow
 * is collected, and each collection repeats its call or query. uploadCustomerInfo is the one
 * suspend function, and it writes image rows to the database instead of calling the server.
 */
package za.co.normelix.malaicha.kyc.repo

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.Response
import za.co.normelix.malaicha.BuildConfig
import za.co.normelix.malaicha.db.AppDatabase
import za.co.normelix.malaicha.db.model.Cities
import za.co.normelix.malaicha.db.model.IdType
import za.co.normelix.malaicha.db.model.Nationality
import za.co.normelix.malaicha.db.model.Province
import za.co.normelix.malaicha.db.model.SignUpModel
import za.co.normelix.malaicha.db.model.request.SendOtpRequest
import za.co.normelix.malaicha.db.model.request.UltraligthCustomerRequest
import za.co.normelix.malaicha.db.model.request.VerifyOtpRequest
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.db.model.upload.UploadCustomerInformation
import za.co.normelix.malaicha.db.model.upload.UploadImageNew
import za.co.normelix.malaicha.network.ApiClientFactory
import za.co.normelix.malaicha.network.BaseDataResponse
import za.co.normelix.malaicha.network.ResourceState
import za.co.normelix.malaicha.utilities.MalaichaPreferences

/**
 * The self sign-up's data: the lookup lists from the local database and the KYC calls. The calls
 * after getAccessToken carry the token it got ("<type> <token>"); each flow emits one result.
 */
class CreateCustomerRepo(context: Context) : BaseDataResponse() {

    private val database = AppDatabase.getInstance(context)
    private val prefs = MalaichaPreferences(context)
    private val kycApi = ApiClientFactory.createKycApi()
    /**
     * Set only by a successful getAccessToken and read by every later KYC call. It lives as long
     * as this repository, so a new instance needs a new token.
     */
    private var authorization: String? = null

    /**
     * Wraps one API call in a cold flow that, when collected, emits the ResourceState that
     * safeApiCall returns, off the main thread.
     */
    private fun call(block: suspend () -> Response<*>): Flow<ResourceState<Any>> =
        flow { emit(safeApiCall { block() }) }.flowOn(Dispatchers.IO)

    fun getAccessToken(): Flow<ResourceState<Any>> = flow {
        val result = safeApiCall {
            kycApi.getOauthToken("client_credentials", "1", "CLIENT_SECRET_PLACEHOLDER", "")
        }
        // On success the data is cast to AuthorizationResponse and its type and token are joined,
        // e.g. Bearer and abc give "Bearer abc". A failed result leaves any earlier header in
        // place and is still emitted.
        if (result is ResourceState.Success) {
            val token = result.data as AuthorizationResponse
            authorization = "${token.tokenType} ${token.accessToken}"
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun generateOtp(phone: String, idNumber: String, idType: String) = call {
        // The channel is read from preferences when the flow is collected, not when it is built.
        kycApi.generateKycOtp(authorization, SendOtpRequest(phone, idNumber, idType, prefs.selfKycChannel))
    }

    fun verifyOtp(phone: String, otp: String) = call {
        kycApi.verifyKycOtp(authorization, VerifyOtpRequest(phone, otp))
    }

    fun getTermsCondition() = call { kycApi.getTermsCondition(authorization) }

    fun createLiteCustomer(cus: SignUpModel) = call {
        // Maps the sign-up model onto the ultra-light request. Channel and source both take the
        // preferences' self-KYC channel, and the ID type comes from the model's own idType.
        val request = UltraligthCustomerRequest()
        request.setAppVersion(BuildConfig.VERSION_NAME)
        request.setChannel(prefs.selfKycChannel)
        request.setSource(prefs.selfKycChannel)
        request.setCustomerName(cus.firstName)
        request.setCustomerSurname(cus.lastName)
        request.setCustomerMsisdn(cus.cellPhoneNumber)
        request.setCustomerIdType(cus.idType.id)
        request.setCustomerIdnumber(cus.mIdTypeValue)
        request.setCustomerStreetNo(cus.streetNumber)
        request.setCustomerStreetName(cus.streetName)
        request.setCustomerSuburb(cus.suburbName)
        request.setCustomerCity(cus.cityName)
        request.setCustomerProvinces(cus.provinceName)
        request.setCustomerPostalCode(cus.postalCode)
        kycApi.createUltraLiteCustomer(authorization, request)
    }

    /** The full (regular) customer, with the number of ID photos taken. */
    fun createCustomer(cus: SignUpModel, imagesCount: String, idType: IdType) = call {
        val info = UploadCustomerInformation()
        info.appVersion = BuildConfig.VERSION_NAME
        info.channel = prefs.selfKycChannel
        info.Source = prefs.selfKycChannel
        info.customerName = cus.firstName
        info.customerSurname = cus.lastName
        info.customerMsisdn = cus.cellPhoneNumber
        info.customerSecondaryMsisdn = cus.alternativeNumber
        info.customerNationality = cus.nationalityCode
        // A missing country of birth is sent as 0.
        info.countryOfBirth = cus.countryOfBirth?.id ?: 0
        // Unlike createLiteCustomer, this takes the ID type from the argument, not from the model,
        // and sends it as text.
        info.customerIdType = idType.id.toString()
        info.customerIdnumber = cus.mIdTypeValue
        info.customerStreetNo = cus.streetNumber
        info.customerStreetName = cus.streetName
        info.customerSuburb = cus.suburbName
        info.customerCity = cus.cityName
        info.customerProvinces = cus.provinceName
        info.customerPostalCode = cus.postalCode
        info.numberOfImagesCaptured = imagesCount
        kycApi.createCustomer(authorization, info)
    }

    /** Queues the customer's images (those taken) for upload under the customer's ids. */
    suspend fun uploadCustomerInfo(images: List<UploadImageNew>, localId: Int, hgId: String?) =
        withContext(Dispatchers.IO) {
            // Images without a URI are skipped. Each one kept is changed in place, stamped with
            // the server id, local key and channel, then inserted one by one, so the caller's
            // objects carry these values afterwards.
            images.filter { !it.image_uri.isNullOrEmpty() }.forEach {
                it.hg_id = hgId
                it.customer_primary_key = localId
                it.channel = prefs.selfKycChannel
                database.uploadImageDao().insert(it)
            }
        }

    /**
     * Runs a database query on the IO dispatcher when collected and emits its one result.
     */
    private fun <T> read(query: () -> T): Flow<T> = flow { emit(query()) }.flowOn(Dispatchers.IO)

    fun getIdTypes(): Flow<List<IdType>> = read { database.idTypeDao().getUltraLiteIdTypes() }

    /**
     * May emit null when no ID type matches the category.
     */
    fun getIdType(category: String?): Flow<IdType?> =
        read { database.idTypeDao().findMalaichaIdTypeByCategory(category) }

    fun getNationalities(): Flow<List<Nationality>> = read { database.nationalityDao().getAllNationalities() }

    fun getProvinces(): Flow<List<Province>> = read { database.provinceDao().getAll() }

    fun getCities(provinceId: Int): Flow<List<Cities>> = read { database.citiesDao().getCitiesByProvinceId(provinceId) }
}
