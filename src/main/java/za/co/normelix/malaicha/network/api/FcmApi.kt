package za.co.normelix.malaicha.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import za.co.normelix.malaicha.notifications.RegisterFcmModel

interface FcmApi {
    /**
     * A suspend call; a non-2xx reply throws HttpException.
     */
    @POST("SARB/v4/register/fcm")
    suspend fun registerFcm(@Body model: RegisterFcmModel?): Any
}
