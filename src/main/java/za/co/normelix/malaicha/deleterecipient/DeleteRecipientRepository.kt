/*
 * Sends a delete-beneficiary request and reports the outcome through two LiveData. On success it
 * posts the parsed body. Otherwise it posts an APIErrorResponse built from the error body, the
 * HTTP status or the thrown exception's message. deleteRecipient fills the request model from its
 * arguments and enqueues the call, so results arrive later through the callback.
 */
package za.co.normelix.malaicha.deleterecipient

import androidx.lifecycle.MutableLiveData
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientResponse
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.network.ApiGateway

/**
 * Deletes a recipient (SARB/v4/deletebeneficiary): the reply goes to the response LiveData, a
 * refusal or a failed call to [locationErrorResponse] (the server's {message, code}).
 */
class DeleteRecipientRepository {

    private val deleteRecipientResponse = MutableLiveData<DeleteRecipientResponse>()
    /**
     * Receives both kinds of failure from deleteRecipient: refused replies and calls that never
     * got a reply.
     */
    val locationErrorResponse = MutableLiveData<APIErrorResponse>()

    fun getDeleteRecipientResponseMutableLiveData(): MutableLiveData<DeleteRecipientResponse> = deleteRecipientResponse

    fun deleteRecipient(
        accessToken: String?,
        recipientId: Int,
        deviceChannel: String?,
        clientId: String?,
        applicationId: String?,
        deviceId: String?
    ) {
        val request = DeleteRecipientRequestModel()
        request.setAccessToken(accessToken)
        request.setHelloPaisaBeneficiaryId(recipientId)
        request.setAppChannel(deviceChannel)
        request.setClientId(clientId)
        request.setHpId(applicationId)
        request.setUDID(deviceId)
        ApiGateway.addBeneficiaryApi().deleteBeneficiary(request).enqueue(object : Callback<DeleteRecipientResponse> {
            override fun onResponse(call: Call<DeleteRecipientResponse>, response: Response<DeleteRecipientResponse>) {
                // A successful reply posts its body as is, which may be null, and skips the error
                // handling.
                if (response.isSuccessful) {
                    deleteRecipientResponse.postValue(response.body())
                    return
                }
                val error = APIErrorResponse()
                try {
                    // A missing error body becomes an empty string, which JSONObject rejects with
                    // a JSONException, so the code falls back to the HTTP status. If message
                    // parses but code does not, the message is kept and the code becomes the HTTP
                    // status, such as 404.
                    val body = JSONObject(response.errorBody()?.string() ?: "")
                    error.errorMessage = body.getString("message")
                    error.errorCode = body.getInt("code")
                } catch (e: JSONException) {
                    error.errorCode = response.code()
                }
                locationErrorResponse.postValue(error)
            }

            override fun onFailure(call: Call<DeleteRecipientResponse>, t: Throwable) {
                // A call that failed without a reply has no status, so only the exception's
                // message is passed on.
                locationErrorResponse.postValue(APIErrorResponse(t.message))
            }
        })
    }
}
