/*
 * Passes address requests for beneficiaries straight to a shared API client and returns the raw
 * Retrofit Response. Callers check isSuccessful and parse error bodies themselves.
 */
package za.co.normelix.malaicha.recipientaddress.repository

import android.content.Context
import retrofit2.Response
import za.co.normelix.malaicha.sarb.SarbApi
import za.co.normelix.malaicha.db.model.addressrecipients.AddBeneficiaryAddressRequestModel
import za.co.normelix.malaicha.db.model.addressrecipients.AddressBeneficiaryResponse
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressRequestModel
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressResponse
import za.co.normelix.malaicha.network.ApiGateway

open class AddressRepository(context: Context) {

    /**
     * One client is fetched from ApiGateway when the repository is built, and both calls use it.
     */
    private val beneficiaryApi: SarbApi = ApiGateway.addBeneficiaryApi()

    suspend fun addBeneficiaryAddress(addBeneficiaryAddressRequestModel: AddBeneficiaryAddressRequestModel): Response<AddressBeneficiaryResponse> = beneficiaryApi.addBeneficiaryAddress(addBeneficiaryAddressRequestModel)

    /**
     * The body of a successful response carries the beneficiaries list that
     * RecipientAddressViewModel publishes.
     */
    suspend fun getBeneficiariesAddress(getBeneficiariesAddressRequestModel: GetBeneficiariesAddressRequestModel): Response<GetBeneficiariesAddressResponse> = beneficiaryApi.getBeneficiaryAddress(getBeneficiariesAddressRequestModel)
}
