/*
 * Saves a recipient address through AddressRepository on the IO dispatcher and reports the outcome
 * through three LiveData fields. status moves from LOADING to SUCCESS or FAILURE. savedAddress
 * gets the response body on success, and error gets the code and message parsed from a failed
 * response's JSON body. Because status is posted before the data, observers that react to SUCCESS
 * or FAILURE may see savedAddress or error arrive just after.
 */
package za.co.normelix.malaicha.recipientaddress.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException
import za.co.normelix.malaicha.core.StatusMessage
import za.co.normelix.malaicha.db.model.addressrecipients.AddBeneficiaryAddressRequestModel
import za.co.normelix.malaicha.db.model.addressrecipients.AddressBeneficiaryResponse
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.recipientaddress.repository.AddressRepository

open class AddAddressViewModel(private val repository: AddressRepository): ViewModel() {

    val status = MutableLiveData<StatusMessage>()
    val savedAddress  = MutableLiveData<AddressBeneficiaryResponse>()
    val error = MutableLiveData<ApiErrorResponse>()

    /**
     * Each call starts a new coroutine, so overlapping calls can post their results in any order.
     */
    fun saveRecipientAddress(requestModel: AddBeneficiaryAddressRequestModel) {
        // Queued before the coroutine starts, so LOADING reaches observers ahead of any result.
        status.postValue(StatusMessage.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.addBeneficiaryAddress(requestModel)

                // isSuccessful is true for HTTP 2xx codes. A 2xx response with no body posts null
                // to savedAddress.
                if (response.isSuccessful)
                {
                    status.postValue(StatusMessage.SUCCESS)
                    savedAddress.postValue(response.body())
                } else {
                    status.postValue(StatusMessage.FAILURE)

                    try {
                        val errorResponse = ApiErrorResponse()
                        // The error body is read as JSON with "message" and "code" fields, for
                        // example {"message":"Invalid address","code":400}. A missing field or
                        // non-JSON text throws JSONException, which is caught below, so observers
                        // see only FAILURE with no error posted.
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        errorResponse.errorMessage = jsonObject.getString("message")
                        errorResponse.errorCode = jsonObject.getInt("code")
                        Timber.e("Error code: ${errorResponse.errorCode} Error message: ${errorResponse.errorMessage}")

                        error.postValue(errorResponse)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

            } catch (e: HttpException) {
                // Network and HTTP exceptions set FAILURE only; error is not posted.
                status.postValue(StatusMessage.FAILURE)
            } catch (e: IOException) {
                status.postValue(StatusMessage.FAILURE)
                Timber.e(e)
            } catch (e: CancellationException) {
                // The java.util.concurrent CancellationException caught here is the type coroutine
                // cancellation uses on the JVM, so cancelling the scope ends in FAILURE.
                status.postValue(StatusMessage.FAILURE)
                Timber.e("API call cancelled")
            }
        }
    }
}
