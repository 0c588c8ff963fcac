/*
 * fetchDeliveryMethods enqueues one call each time it is invoked. Each reply posts either the
 * method list or an APIErrorResponse, so a caller observes both LiveData to see the outcome.
 */
package za.co.normelix.malaicha.delivery

import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethod
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethodsResponse
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.ShippingMethodRequest
import za.co.normelix.malaicha.network.ApiGateway

/**
 * The delivery methods' repository (DeliveryMethodsViewModel's): fetches them through the delivery
 * method service; a refusal ({code, message}) or a failed call is posted as the error.
 */
class DeliveryMethodViewModel {
    val deliveryMethodsLiveData = MutableLiveData<List<DeliveryMethod>>()
    val deliveryMethodsError = MutableLiveData<APIErrorResponse>()

    fun fetchDeliveryMethods(body: ShippingMethodRequest?) {
        ApiGateway.createDeliveryMethodService().getShippingMethods(body).enqueue(object : Callback<DeliveryMethodsResponse> {
            override fun onResponse(call: Call<DeliveryMethodsResponse>, response: Response<DeliveryMethodsResponse>) {
                // A successful reply with no body or no data posts an empty list rather than null.
                if (response.isSuccessful) return deliveryMethodsLiveData.postValue(response.body()?.data.orEmpty())
                val error = APIErrorResponse()
                // runCatching catches any failure here, including the null assertion on a missing
                // error body, and falls back to the HTTP status. Because code is set before
                // message, a body with a code but no message ends with the HTTP status as its code
                // and no message.
                runCatching {
                    val json = JSONObject(response.errorBody()!!.string())
                    error.setErrorCode(json.getInt("code"))
                    error.setErrorMessage(json.getString("message"))
                }.onFailure { error.setErrorCode(response.code()) }
                deliveryMethodsError.postValue(error)
            }

            override fun onFailure(call: Call<DeliveryMethodsResponse>, t: Throwable) {
                deliveryMethodsError.postValue(APIErrorResponse(t.message))
            }
        })
    }
}
