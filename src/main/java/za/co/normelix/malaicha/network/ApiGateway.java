package za.co.normelix.malaicha.network;

import za.co.normelix.malaicha.core.GeneralDataStoreRepository;
import za.co.normelix.malaicha.network.api.AuthService;
import za.co.normelix.malaicha.network.api.HealthSyncApi;
import za.co.normelix.malaicha.network.api.ProductApi;
import za.co.normelix.malaicha.network.api.WarehouseApi;
import za.co.normelix.malaicha.orders.OrdersApi;
import za.co.normelix.malaicha.sarb.SarbApi;
import za.co.normelix.malaicha.service.ResetPinService;
import za.co.normelix.malaicha.service.TermsAndConditionsService;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/**
 * The app's gateway services, built like ApiClientFactory's: on the one shared OkHttp client, with
 * the base URL read from BuildConfig.SERVER_URL each time, and the converter that the models of
 * the calls made through each one are annotated for.
 */
public final class ApiGateway {

    private ApiGateway() {
    }

    public static AuthService getMalaichaWso2TokenV2() {
        return ApiClientFactory.create(AuthService.class, ApiClientFactory.moshi());
    }

    public static AuthService getMalaichaWso2Token() {
        return ApiClientFactory.create(AuthService.class, ApiClientFactory.moshi());
    }

    public static AuthService getHPWso2Token() {
        return ApiClientFactory.create(AuthService.class, ApiClientFactory.moshi());
    }

    /**
     * Used for the country list, whose model is Gson-annotated.
     */
    public static AuthService createApimClient() {
        return ApiClientFactory.create(AuthService.class, ApiClientFactory.gson());
    }

    public static WarehouseApi createBearerApi() {
        return ApiClientFactory.create(WarehouseApi.class, ApiClientFactory.moshi());
    }

    public static WarehouseApi createCheckoutApi() {
        return ApiClientFactory.create(WarehouseApi.class, ApiClientFactory.moshi());
    }

    public static SarbApi addBeneficiaryApi() {
        return ApiClientFactory.create(SarbApi.class, ApiClientFactory.moshi());
    }

    public static SarbApi createDeliveryMethodService() {
        return ApiClientFactory.create(SarbApi.class, ApiClientFactory.moshi());
    }

    public static ProductApi getLegacyAPI() {
        return ApiClientFactory.create(ProductApi.class, ApiClientFactory.moshi());
    }

    /**
     * The orders calls name no customer: the session's access token, sent as a bearer token, does.
     */
    public static OrdersApi getTransactionHistory() {
        String accessToken = new MalaichaPreferences(GeneralDataStoreRepository.getInstance().getContext()).getAccessToken();
        return ApiClientFactory.createAuthorized(OrdersApi.class, ApiClientFactory.moshi(), "Bearer " + accessToken);
    }

    public static HealthSyncApi requestHeartBeat() {
        return ApiClientFactory.create(HealthSyncApi.class, ApiClientFactory.gson());
    }

    public static TermsAndConditionsService sendTsAndCs() {
        return ApiClientFactory.create(TermsAndConditionsService.class, ApiClientFactory.moshi());
    }

    /**
     * Used for resetPin, whose models are Gson-annotated.
     */
    public static ResetPinService callMeBackCampaign() {
        return ApiClientFactory.create(ResetPinService.class, ApiClientFactory.gson());
    }
}
