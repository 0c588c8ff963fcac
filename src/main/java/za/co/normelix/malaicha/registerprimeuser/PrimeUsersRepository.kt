package za.co.normelix.malaicha.registerprimeuser

import android.text.TextUtils
import androidx.lifecycle.g0
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import q.d
import q.f_2
import q.t
import za.co.normelix.malaicha.db.model.request.PrimeRequestModel
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.db.model.response.PrimeOptUserResponse
import za.co.normelix.malaicha.network.api.AuthService
import za.co.normelix.malaicha.utilities.Event
import java.io.IOException

/**
 * Sends optPrime requests and posts either the response or an ApiErrorResponse to the matching
 * stream.
 */
class PrimeUsersRepository(
    private val primeUsersInformation: AuthService
) {

    private var apiErrorResponse: ApiErrorResponse? = null

    private val primeOptUserEvents: g0<Event<PrimeOptUserResponse>> =
        g0()

    private val apiErrorEvents: g0<Event<ApiErrorResponse>> = g0()

    val primeOptUserLiveData: g0<Event<PrimeOptUserResponse>>
        get() = primeOptUserEvents

    val apiErrorLiveData: g0<Event<ApiErrorResponse>>
        get() = apiErrorEvents

    fun requestPrime(requestPrime: PrimeRequestModel) {
        primeUsersInformation.optPrime(requestPrime).d1(object : f_2<PrimeOptUserResponse> {
            override fun a(call: d<PrimeOptUserResponse>, response: t<PrimeOptUserResponse>) {
                // Only a passing response with a non-null a() reaches the success stream.
                // Everything else goes to parseErrorResponse, with d() as body and b() as code.
                if (response.f() && response.a() != null) {
                    val res = response.a()
                    if (res != null) {
                        primeOptUserLiveData.l(Event(res))
                    }
                } else {
                    parseErrorResponse(response.d(), response.b())
                }
            }

            override fun b(call: d<PrimeOptUserResponse>, t: Throwable) {
                // Code 0 marks an error with no HTTP status, and the fragment shows no dialog for
                // it.
                apiErrorResponse = ApiErrorResponse(0, "Your request could not be processed.\nPlease try again later.")
                val res = apiErrorResponse
                if (res != null) {
                    apiErrorLiveData.l(Event(res))
                }
            }
        })
    }

    private fun parseErrorResponse(body: ResponseBody?, code: Int) {
        try {
            apiErrorResponse = if (body != null) {
                // string() reads the whole body, which cannot be read a second time.
                val json = JSONObject(body.string())
                if (TextUtils.isEmpty("responseCode")) {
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
                // gets the generic text. Both use code 0, so the fragment shows no dialog for
                // either.
                if (code == 404 || code == 403) {
                    ApiErrorResponse(0, "Your session has expired. Please log in again.")
                } else {
                    ApiErrorResponse(0, "Your request could not be processed.\nPlease try again later.")
                }
            }
            apiErrorResponse?.let {
                apiErrorEvents.l(Event(it))
            }
        } catch (e: JSONException) {
            // Malformed or incomplete JSON posts no error event, so observers never hear of that
            // failure.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
