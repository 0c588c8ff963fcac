package za.co.normelix.malaicha.network.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import za.co.normelix.malaicha.notifications.RegisterFcmModel;

public interface FcmApi {
    /**
     * The trailing Continuation makes this a suspend call; Object carries the result or a
     * suspension marker.
     */
    @POST("SARB/v4/register/fcm")
    Object registerFcm(@Body RegisterFcmModel model, Continuation<Object> continuation);
}
