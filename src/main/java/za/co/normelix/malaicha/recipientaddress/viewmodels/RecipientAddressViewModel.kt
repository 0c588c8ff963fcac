/*
 * Loads a user's saved beneficiary addresses through AddressRepository on the IO dispatcher. It
 * publishes status (LOADING, then SUCCESS or FAILURE), the beneficiaries list, and an
 * ApiErrorResponse. The flow matches the add-address view model, with two differences. error is a
 * SingleLiveEvent rather than plain LiveData. Any exception not caught more narrowly becomes a
 * generic error with code 500.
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
import za.co.normelix.malaicha.db.model.addressrecipients.BeneficiaryAddressData
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressRequestModel
import za.co.normelix.malaicha.db.model.response.ApiErrorResponse
import za.co.normelix.malaicha.recipientaddress.repository.AddressRepository
import za.co.normelix.malaicha.utilities.SingleLiveEvent

class RecipientAddressViewModel(private val repository: AddressRepository) : ViewModel() {

    val status = MutableLiveData<StatusMessage>()
    val beneficiaries  = MutableLiveData<List<BeneficiaryAddressData>>()
    val error = SingleLiveEvent<ApiErrorResponse>()

    fun getRecipientAddress(requestModel: GetBeneficiariesAddressRequestModel) {
        status.postValue(StatusMessage.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getBeneficiariesAddress(requestModel)

                if (response.isSuccessful)
                {
                    status.postValue(StatusMessage.SUCCESS)
                    // The safe call posts null when the body is missing, so observers must handle
                    // a null list.
                    beneficiaries.postValue(response.body()?.beneficiaries)
                } else {
                    status.postValue(StatusMessage.FAILURE)

                    try {
                        val errorResponse = ApiErrorResponse()
                        // A body that is not JSON, or lacks "message" or "code", throws
                        // JSONException. It is caught below, leaving FAILURE with no error posted.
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
                status.postValue(StatusMessage.FAILURE)
            } catch (e: CancellationException) {
                // Coroutine cancellation is this exception type on the JVM, so it is caught here
                // before the broader Exception catch.
                status.postValue(StatusMessage.FAILURE)
                Timber.e("API call cancelled")
            } catch (exception: Exception) {
                // Catches everything the earlier clauses miss, including IOException from the
                // network. For example, a dropped connection posts error code 500 with a fixed
                // retry message, so the UI still has text to show.
                val error = ApiErrorResponse(500, "Your request could not be processed.\nPlease try again later.")
                // The label is needed because the local val error shadows the field of the same
                // name.
                this@RecipientAddressViewModel.error.postValue(error)
                status.postValue(StatusMessage.FAILURE)
            }
        }
    }

}
