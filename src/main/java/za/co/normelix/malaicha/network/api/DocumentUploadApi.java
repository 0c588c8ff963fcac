package za.co.normelix.malaicha.network.api;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import za.co.normelix.malaicha.db.model.response.AuthorizationResponse;
import za.co.normelix.malaicha.db.model.response.ReUploadImageResponse;

public interface DocumentUploadApi {

    /**
     * Same token endpoint as in KycApi.
     */
    @POST("hellopaisaapps/public/oauth/token")
    Object getOauthToken(
            @Query("grant_type") String grantType,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("scope") String scope,
            Continuation<? super Response<AuthorizationResponse>> continuation
    );

    @Multipart
    @POST("hellopaisaapps/public/api/customerapp/reuploadcustomerdoc")
    Object reuploadDocument(
            @Part MultipartBody.Part file,
            @Part("LocalImageId") String imageId,
            @Part("HgId") String docTypeId,
            @Part("ImageURI") String imageUri,
            @Part("CustomerId") String hgId,
            @Part("operationType") String operationType,
            @Part("NoOfIdDocsCaptured") String noOfIdDocsCaptured,
            Continuation<? super Response<ReUploadImageResponse>> continuation
    );

    /**
     * Id and CustomerId are two separate parts with their own values.
     */
    @Multipart
    @POST("hellopaisaapps/public/api/customerapp/uploadcustomerdoc")
    Object uploadDocument(
            @Part MultipartBody.Part file,
            @Part("Id") String customerId,
            @Part("HgId") String hgId,
            @Part("channel") String channel,
            @Part("operationType") String operationType,
            @Part("CustomerId") String customerId2,
            @Part("ImageURI") String imageUri,
            @Part("ImageType") String imageType,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
