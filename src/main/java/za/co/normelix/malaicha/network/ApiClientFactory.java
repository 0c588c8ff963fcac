package za.co.normelix.malaicha.network;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.authentication.LogoutInterceptor;
import za.co.normelix.malaicha.core.GeneralDataStoreRepository;
import za.co.normelix.malaicha.home.HomeApiService;
import za.co.normelix.malaicha.network.api.AuthService;
import za.co.normelix.malaicha.network.api.CartApi;
import za.co.normelix.malaicha.network.api.DocumentUploadApi;
import za.co.normelix.malaicha.network.api.FcmApi;
import za.co.normelix.malaicha.network.api.HealthSyncApi;
import za.co.normelix.malaicha.network.api.KycApi;
import za.co.normelix.malaicha.network.api.ProductApi;
import za.co.normelix.malaicha.sarb.SarbApi;
import za.co.normelix.malaicha.service.ResetPinService;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/**
 * Builds the app's Retrofit services. Every service runs on one shared OkHttp client (with the
 * LogoutInterceptor) and takes its base URL from BuildConfig.SERVER_URL, read each time a service
 * is built. Replies are delivered on the Android main thread.
 *
 * Each service gets the JSON converter its models are annotated for: Moshi (@Json) for the
 * SARB/APIM models, Gson (@SerializedName) for the hellopaisaapps (upload, sync, KYC) models.
 */
public final class ApiClientFactory {

    private static final Moshi MOSHI = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    private static OkHttpClient sharedClient;
    private static Context sharedClientContext;

    private ApiClientFactory() {
    }

    /**
     * The one OkHttp client. It is built on first use, and built again only if the application
     * context has changed since (the interceptor keeps the context it was built with).
     */
    static synchronized OkHttpClient sharedClient() {
        Context context = GeneralDataStoreRepository.getInstance().getContext();
        if (sharedClient == null || sharedClientContext != context) {
            sharedClient = new OkHttpClient.Builder()
                    .addInterceptor(new LogoutInterceptor(new MalaichaPreferences(context), BuildConfig.SERVER_URL))
                    .build();
            sharedClientContext = context;
        }
        return sharedClient;
    }

    static Converter.Factory moshi() {
        return MoshiConverterFactory.create(MOSHI);
    }

    static Converter.Factory gson() {
        return GsonConverterFactory.create();
    }

    static <T> T create(Class<T> service, Converter.Factory converter) {
        return create(service, converter, sharedClient());
    }

    /**
     * LiveDataCallAdapterFactory serves the methods that return LiveData&lt;ApiResponse&lt;..&gt;&gt;
     * (ProductApi, SarbApi) and declines every other return type.
     */
    private static <T> T create(Class<T> service, Converter.Factory converter, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client)
                .callbackExecutor(new AppExecutors.MainThreadExecutor())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(converter)
                .build()
                .create(service);
    }

    public static ProductApi createCatalogApi() {
        return create(ProductApi.class, moshi());
    }

    public static CartApi createAccountApi() {
        return create(CartApi.class, moshi());
    }

    public static FcmApi createCommonApi() {
        return create(FcmApi.class, moshi());
    }

    public static HomeApiService createHealthApi() {
        return create(HomeApiService.class, moshi());
    }

    public static HealthSyncApi createHypatosApi() {
        return create(HealthSyncApi.class, gson());
    }

    public static KycApi createKycApi() {
        return create(KycApi.class, gson());
    }

    public static ResetPinService createHypatosService() {
        return create(ResetPinService.class, moshi());
    }

    public static AuthService createGatewayApi() {
        return create(AuthService.class, moshi());
    }

    public static AuthService createSecureApi() {
        return create(AuthService.class, moshi());
    }

    public static DocumentUploadApi createPaymentApi() {
        return create(DocumentUploadApi.class, gson());
    }

    /**
     * Every request carries "Authorization: accessToken"; callers pass the whole header value
     * ("&lt;tokenType&gt; &lt;accessToken&gt;").
     */
    public static DocumentUploadApi createAuthenticatedPaymentApi(String accessToken) {
        return createAuthorized(DocumentUploadApi.class, gson(), accessToken);
    }

    /** A service whose every request carries "Authorization: authorization". */
    static <T> T createAuthorized(Class<T> service, Converter.Factory converter, String authorization) {
        OkHttpClient client = sharedClient().newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", authorization)
                        .build()))
                .build();
        return create(service, converter, client);
    }

    public static SarbApi createDeliveryMethodService() {
        return create(SarbApi.class, moshi());
    }
}
