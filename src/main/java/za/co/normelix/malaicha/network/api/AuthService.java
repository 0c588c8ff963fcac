/*
 * Declares the Retrofit endpoints for login, OTP verification, logout, token issue and revoke,
 * country lookup and prime opt-in. Each method only builds a Call, and nothing is sent until the
 * caller executes or enqueues it; relative paths resolve against the Retrofit base URL.
 */
package za.co.normelix.malaicha.network.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import za.co.normelix.malaicha.authentication.LoginModelResponse;
import za.co.normelix.malaicha.authentication.WsoLoginResponse;
import za.co.normelix.malaicha.db.model.CountryListResponse;
import za.co.normelix.malaicha.db.model.authentication.LoginModel;
import za.co.normelix.malaicha.db.model.authentication.LogoutRequest;
import za.co.normelix.malaicha.db.model.network.OTPVerifyRequest;
import za.co.normelix.malaicha.db.model.request.PrimeRequestModel;
import za.co.normelix.malaicha.db.model.response.PrimeOptUserResponse;

public interface AuthService {

    /**
     * Both login and verifyOtp decode into LoginModelResponse, so the OTP step returns the same
     * shape as the first step.
     */
    @POST("SARB/v4/login")
    Call<LoginModelResponse> login(@Body LoginModel loginModel);

    @POST("SARB/v4/verifyotp")
    Call<LoginModelResponse> verifyOtp(@Body OTPVerifyRequest otpRequest);

    @POST("SARB/v4/logout")
    Call<Void> logout(@Body LogoutRequest logoutRequest);


    /**
     * The fields go out as a form-encoded body rather than JSON, and grant_type and scope are sent
     * exactly as the caller passes them.
     */
    @FormUrlEncoded
    @POST("token")
    Call<WsoLoginResponse> getToken(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grant_type,
            @Field("scope") String scope);

    @FormUrlEncoded
    @POST("revoke")
    Call<Void> revokeToken(@Field("token") String token);


    @GET
    Call<CountryListResponse> getCountryList(@Url String url);

    @POST("prime/api/v1/opt_prime")
    Call<PrimeOptUserResponse> optPrime(@Body PrimeRequestModel optRequest);
}
