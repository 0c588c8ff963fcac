/*
 * Declares the Retrofit calls of customer onboarding: getting an OAuth token, generating and
 * verifying a KYC OTP, fetching the terms, and creating a full or an ultra-lite customer. None of
 * the paths starts with a slash, so each resolves against the Retrofit base URL. Every method
 * suspends and returns a Response. When isSuccessful is true, the body is parsed into the named
 * response model. Otherwise the reply is left in errorBody.
 */
package za.co.normelix.malaicha.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import za.co.normelix.malaicha.db.model.request.SendOtpRequest
import za.co.normelix.malaicha.db.model.request.UltraligthCustomerRequest
import za.co.normelix.malaicha.db.model.request.VerifyOtpRequest
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.db.model.response.SendOtpResponse
import za.co.normelix.malaicha.db.model.response.TnCResponse
import za.co.normelix.malaicha.db.model.response.UltaLightCreateResponse
import za.co.normelix.malaicha.db.model.response.UploadCustomerInfoResponse
import za.co.normelix.malaicha.db.model.response.VerifyOTPResponse
import za.co.normelix.malaicha.db.model.upload.UploadCustomerInformation

/**
 * KycApi Interface for KYC and Customer Onboarding
 */
interface KycApi {

    /**
     * Results are wrapped in Response, so a non-2xx status does not throw; callers check
     * isSuccessful.
     */
    @POST("hellopaisaapps/public/oauth/token")
    suspend fun getOauthToken(
            @Query("grant_type") grantType: String?,
            @Query("client_id") clientId: String?,
            @Query("client_secret") clientSecret: String?,
            @Query("scope") scope: String?
    ): Response<AuthorizationResponse>

    /**
     * Each KYC call takes the Authorization header from the caller, so a token must be fetched
     * first.
     */
    @POST("hellopaisaapps/public/api/customerapp/kycverifyotp")
    suspend fun verifyKycOtp(
            @Header("Authorization") authHeader: String?,
            @Body kycOtpRequest: VerifyOtpRequest?
    ): Response<VerifyOTPResponse>

    @POST("hellopaisaapps/public/api/customerapp/ficaultralitekycgenerateotp")
    suspend fun generateKycOtp(
            @Header("Authorization") authHeader: String?,
            @Body sendOtpRequest: SendOtpRequest?
    ): Response<SendOtpResponse>

    /**
     * Posts the whole UploadCustomerInformation as the request body. On success the reply is
     * parsed into UploadCustomerInfoResponse.
     */
    @POST("hellopaisaapps/public/api/customerapp/createcustomer")
    suspend fun createCustomer(
            @Header("Authorization") authHeader: String?,
            @Body customer: UploadCustomerInformation?
    ): Response<UploadCustomerInfoResponse>

    /**
     * id-type goes as a header, not a query parameter. An omitted idType is "fica-lite-ultra".
     */
    @GET("hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc/tnc")
    suspend fun getTermsCondition(
            @Header("Authorization") authHeader: String?,
            @Header("id-type") idType: String? = "fica-lite-ultra"
    ): Response<TnCResponse>

    /**
     * Uses the same ficaultraliteselfkyc path as getTermsCondition but with POST and no id-type
     * header, so the kind of customer is carried only by the UltraligthCustomerRequest body.
     */
    @POST("hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc")
    suspend fun createUltraLiteCustomer(
            @Header("Authorization") authHeader: String?,
            @Body body: UltraligthCustomerRequest?
    ): Response<UltaLightCreateResponse>
}
