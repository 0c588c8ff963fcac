/*
 * Declares the Retrofit calls that send a customer's document images as multipart requests, plus
 * the same OAuth token call that KycApi has. Each upload sends the image as one file part beside
 * named text parts, and every reply comes wrapped in Response, so a non-2xx status does not throw.
 * The re-upload parses its reply into ReUploadImageResponse, while the first upload hands back the
 * raw ResponseBody for the caller to read. Neither upload takes an Authorization header as a
 * parameter.
 */
package za.co.normelix.malaicha.network.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import za.co.normelix.malaicha.db.model.response.AuthorizationResponse
import za.co.normelix.malaicha.db.model.response.ReUploadImageResponse

interface DocumentUploadApi {

    /**
     * Same token endpoint as in KycApi.
     */
    @POST("hellopaisaapps/public/oauth/token")
    suspend fun getOauthToken(
            @Query("grant_type") grantType: String?,
            @Query("client_id") clientId: String?,
            @Query("client_secret") clientSecret: String?,
            @Query("scope") scope: String?
    ): Response<AuthorizationResponse>

    /**
     * Each String parameter becomes its own form part under the name in its annotation, and
     * Retrofit leaves out a part whose value is null. The re-upload names the image by
     * LocalImageId, where uploadDocument uses Id, and it adds NoOfIdDocsCaptured instead of
     * channel and ImageType.
     */
    @Multipart
    @POST("hellopaisaapps/public/api/customerapp/reuploadcustomerdoc")
    suspend fun reuploadDocument(
            @Part file: MultipartBody.Part?,
            @Part("LocalImageId") imageId: String?,
            @Part("HgId") hgId: String?,
            @Part("ImageURI") imageUri: String?,
            @Part("CustomerId") customerId: String?,
            @Part("operationType") operationType: String?,
            @Part("NoOfIdDocsCaptured") noOfIdDocsCaptured: String?
    ): Response<ReUploadImageResponse>

    /**
     * Id and CustomerId are two separate parts with their own values.
     */
    @Multipart
    @POST("hellopaisaapps/public/api/customerapp/uploadcustomerdoc")
    suspend fun uploadDocument(
            @Part file: MultipartBody.Part?,
            @Part("Id") imageId: String?,
            @Part("HgId") hgId: String?,
            @Part("channel") channel: String?,
            @Part("operationType") operationType: String?,
            @Part("CustomerId") customerId: String?,
            @Part("ImageURI") imageUri: String?,
            @Part("ImageType") imageType: String?
    ): Response<ResponseBody>
}
