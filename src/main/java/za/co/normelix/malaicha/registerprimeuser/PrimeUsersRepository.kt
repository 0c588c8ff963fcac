/*
 * Sends the prime opt-in request through AuthService asynchronously and reports the outcome on two
 * LiveData event streams for observers. A successful response with a body goes to the success
 * stream; transport failures, error bodies and body-less responses are turned into an
 * ApiErrorResponse and posted to the error stream. postValue lets the Retrofit callbacks deliver
 * results whatever thread they run on.
 */
package za.co.normelix.malaicha.registerprimeuser

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import za.co.normelix.malaicha.db.model.request.PrimeRequestModel
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.response.PrimeOptUserResponse
import za.co.normelix.malaicha.network.api.AuthService
import za.co.normelix.malaicha.utilities.Event
import java.io.IOException

class PrimeUsersRepository(
    private val primeUsersInformation: AuthService
) {

    /**
     * Holds the most recently built error; each failure overwrites it before posting.
     */
    private var apiErrorResponse: ApiErrorResponse? = null

    private val primeOptUserEvents: MutableLiveData<Event<PrimeOptUserResponse>> =
        MutableLiveData()

    private val apiErrorEvents: MutableLiveData<Event<ApiErrorResponse>> = MutableLiveData()

    val primeOptUserLiveData: MutableLiveData<Event<PrimeOptUserResponse>>
        get() = primeOptUserEvents

    val apiErrorLiveData: MutableLiveData<Event<ApiErrorResponse>>
        get() = apiErrorEvents

    fun requestPrime(requestPrime: PrimeRequestModel) {
        primeUsersInformation.optPrime(requestPrime).enqueue(object : Callback<PrimeOptUserResponse> {
            override fun onResponse(call: Call<PrimeOptUserResponse>, response: Response<PrimeOptUserResponse>) {
                // Only a passing response with a non-null body() reaches the success stream.
                // Everything else goes to parseErrorResponse, with errorBody() as body and code() as code.
                if (response.isSuccessful && response.body() != null) {
                    val res = response.body()
                    if (res != null) {
                        primeOptUserLiveData.postValue(Event(res))
                    }
                } else {
                    // For a successful but empty response errorBody() is null, so a 204, for
                    // example, ends up as code 0 with the generic text.
                    parseErrorResponse(response.errorBody(), response.code())
                }
            }

            override fun onFailure(call: Call<PrimeOptUserResponse>, t: Throwable) {
                // Transport failures carry code 0, which PrimeUsersFragment answers by hiding its
                // overlay without a dialog.
                apiErrorResponse = ApiErrorResponse(0, "Your request could not be processed.\nPlease try again later.")
                val res = apiErrorResponse
                if (res != null) {
                    apiErrorLiveData.postValue(Event(res))
                }
            }
        })
    }

    private fun parseErrorResponse(body: ResponseBody?, code: Int) {
        try {
            apiErrorResponse = if (body != null) {
                // string() reads the whole error body and can throw IOException, which is caught
                // below.
                val json = JSONObject(body.string())
                // A body with responseCode is read through responseCode and responseDetail;
                // otherwise code and message must both exist, so {"code":500,"message":"x"} yields
                // code 500, while a missing key throws JSONException.
                if (json.has("responseCode")) {
                    ApiErrorResponse(
                        json.getInt("responseCode"),
                        json.getString("responseDetail")
                    )
                } else {
                    ApiErrorResponse(
                        json.getInt("code"),
                        json.getString("message")
                    )
                }
            } else {
                // Without a body, 404 and 403 get the session-expired text and every other code
                // the generic text, both with code 0.
                if (code == 404 || code == 403) {
                    ApiErrorResponse(0, "Your session has expired. Please log in again.")
                } else {
                    ApiErrorResponse(0, "Your request could not be processed.\nPlease try again later.")
                }
            }
            apiErrorResponse?.let {
                apiErrorEvents.postValue(Event(it))
            }
        } catch (e: JSONException) {
            // Malformed or incomplete JSON posts the generic error text with code 0.
            e.printStackTrace()
            apiErrorEvents.postValue(
                Event(ApiErrorResponse(0, "Your request could not be processed.\nPlease try again later."))
            )
        } catch (e: IOException) {
            // A read failure is only logged; nothing is posted, so observers never hear of this
            // request.
            e.printStackTrace()
        }
    }

}
