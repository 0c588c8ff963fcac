package za.co.normelix.malaicha.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import za.co.normelix.malaicha.db.model.request.SendOtpRequest;
import za.co.normelix.malaicha.db.model.request.UltraligthCustomerRequest;
import za.co.normelix.malaicha.db.model.request.VerifyOtpRequest;
import za.co.normelix.malaicha.db.model.response.AuthorizationResponse;
import za.co.normelix.malaicha.db.model.response.SendOtpResponse;
import za.co.normelix.malaicha.db.model.response.TnCResponse;
import za.co.normelix.malaicha.db.model.response.UltaLightCreateResponse;
import za.co.normelix.malaicha.db.model.response.UploadCustomerInfoResponse;
import za.co.normelix.malaicha.db.model.response.VerifyOTPResponse;
import za.co.normelix.malaicha.db.model.upload.UploadCustomerInformation;

/**
 * KycApi Interface for KYC and Customer Onboarding
 */
public interface KycApi {

    /**
     * Results are wrapped in Response, so a non-2xx status does not throw; callers check
     * isSuccessful.
     */
    @POST("hellopaisaapps/public/oauth/token")
    Object getOauthToken(
            @Query("grant_type") String grantType,
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret,
            @Query("scope") String scope,
            Continuation<? super Response<AuthorizationResponse>> continuation
    );

    /**
     * Each KYC call takes the Authorization header from the caller, so a token must be fetched
     * first.
     */
    @POST("hellopaisaapps/public/api/customerapp/kycverifyotp")
    Object verifyKycOtp(
            @Header("Authorization") String authHeader,
            @Body VerifyOtpRequest kycOtpRequest,
            Continuation<? super Response<VerifyOTPResponse>> continuation
    );

    @POST("hellopaisaapps/public/api/customerapp/ficaultralitekycgenerateotp")
    Object generateKycOtp(
            @Header("Authorization") String authHeader,
            @Body SendOtpRequest sendOtpRequest,
            Continuation<? super Response<SendOtpResponse>> continuation
    );

    @POST("hellopaisaapps/public/api/customerapp/createcustomer")
    Object createCustomer(
            @Header("Authorization") String authHeader,
            @Body UploadCustomerInformation customer,
            Continuation<? super Response<UploadCustomerInfoResponse>> continuation
    );

    /**
     * id-type goes as a header, not a query parameter.
     */
    @GET("hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc/tnc")
    Object getTermsCondition(
            @Header("Authorization") String authHeader,
            @Header("id-type") String idType,
            Continuation<? super Response<TnCResponse>> continuation
    );

    @POST("hellopaisaapps/public/api/customerapp/ficaultraliteselfkyc")
    Object createUltraLiteCustomer(
            @Header("Authorization") String authHeader,
            @Body UltraligthCustomerRequest body,
            Continuation<? super Response<UltaLightCreateResponse>> continuation
    );

    /**
     * Fills in omitted arguments of getTermsCondition before the interface call.
     */
    final class DefaultImpls {
        public static Object getTermsCondition$default(KycApi kycApi, String authHeader, String idType, Continuation continuation, int i, Object obj) {
            // A non-null obj is a super call, which this path rejects outright.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTermsCondition");
            } else {
                // Bit 2 of i means idType was omitted, so "fica-lite-ultra" is used. Any other bit
                // leaves the given value as is.
                if ((i & 2) != 0) {
                    idType = "fica-lite-ultra";
                }
                return kycApi.getTermsCondition(authHeader, idType, continuation);
            }
        }
    }
}
