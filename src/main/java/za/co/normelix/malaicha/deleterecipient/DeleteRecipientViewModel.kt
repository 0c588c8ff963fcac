package za.co.normelix.malaicha.deleterecipient

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.CollectionPoint
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientResponse
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.recipients.RecipientsData
import za.co.normelix.malaicha.utilities.CountryUtils

class DeleteRecipientViewModel : ViewModel() {
    /**
     * One repository per ViewModel, so every observer of this ViewModel shares the LiveData
     * returned by the getters below.
     */
    private val deleteRecipientRepository = DeleteRecipientRepository()

    /**
     * Clears the selected recipient details if it matches the given recipient ID.
     *
     * @param recipientId The ID of the recipient whose details are to be cleared.
     */
    fun clearSelectedRecipientDetails(recipientId: Int) {
        // Runs in viewModelScope, so the check is cancelled if the ViewModel is cleared before
        // first() returns.
        viewModelScope.launch {
            val recipientsJson =
                GeneralDataStoreRepository.getInstance()?.getRecipientFlowStream()?.first()
            var recipient: RecipientsData? = null
            // A null or empty stored value leaves recipient null, so the comparison below fails
            // and nothing is cleared.
            if (recipientsJson?.isNotEmpty() == true) {
                recipient = Gson().fromJson(recipientsJson, RecipientsData::class.java)
            }
            // Ids are compared as strings, so recipientId 42 matches only a stored id of exactly
            // "42".
            if (recipient?.id == recipientId.toString()) {
                GeneralDataStoreRepository.getInstance()?.clearRecipientsData()
            }
        }
    }

    /**
     * Retrieves the response from the repository for deleting a recipient.
     *
     * @return A MutableLiveData object containing the response status and any relevant data.
     */
    fun getDeleteRecipientResponse(): MutableLiveData<DeleteRecipientResponse> =
        deleteRecipientRepository.getDeleteRecipientResponseMutableLiveData()

    /**
     * Retrieves the name of the country based on its country ID.
     *
     * @param context The context used to load the country list.
     * @param countryId The ID of the country whose name is to be retrieved.
     * @return The name of the country corresponding to the given country ID, or an empty string if none matches.
     */
    fun getCountryName(context: Context, countryId: Int): String {
        var countryName = ""
        // No early exit: if several entries share countryId, the last one wins. A null list or no
        // match leaves the empty string.
        CountryUtils.getCountryList(context)?.forEach {
            if (it.countryId == countryId) {
                countryName = it.countryName
            }
        }
        return countryName
    }

    /**
     * Retrieves the API error response from the repository.
     *
     * @return A MutableLiveData object containing the API error response.
     */
    fun getLocationErrorResponse(): MutableLiveData<APIErrorResponse> =
        deleteRecipientRepository.locationErrorResponse

    /**
     * Constructs the message to be displayed when the user changes their collection city.
     *
     * @param name The new collection city name.
     * @param currentCollectionPoint The current collection point from which the user is changing. It could be null.
     * @return A formatted message string prompting the user about the consequences of changing the city.
     */
    fun buildCityChangeMessage(name: String, currentCollectionPoint: CollectionPoint?): String =
        "You are changing your collection city from <b>" + (currentCollectionPoint?.collectionCenterName ?: "") + "</b> " + " to " + "<b>" + name + "</b> " + ". Some of your goods are not available and will be deleted if you continue" + ". Are you sure you want to change your city?"

    /**
     * Deletes a recipient through the repository.
     *
     * @param accessToken The access token for authentication.
     * @param recipientId The ID of the recipient to be deleted.
     * @param deviceChannel The device channel information.
     * @param clientId The client ID.
     * @param applicationId The application ID.
     * @param deviceId The device ID.
     */
    fun deleteRecipient(
        accessToken: String?,
        recipientId: Int,
        deviceChannel: String?,
        clientId: String?,
        applicationId: String?,
        deviceId: String?
    ) {
        // Nothing is returned to the caller here.
        deleteRecipientRepository.deleteRecipient(
            accessToken,
            recipientId,
            deviceChannel,
            clientId,
            applicationId,
            deviceId
        )

    }

}
