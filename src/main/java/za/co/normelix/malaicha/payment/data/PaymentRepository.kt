/*
 * Sends payment requests through the service from ApiGateway.createDeliveryMethodService: one asks
 * for a payment link and one changes the recipient of a transaction. Both are suspend functions,
 * so they must be called from a coroutine, and they return the Retrofit Response unchanged. That
 * leaves callers to check isSuccessful and to read the body or the error body.
 */
package za.co.normelix.malaicha.payment.data

import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import za.co.normelix.malaicha.db.model.network.APIErrorResponse
import za.co.normelix.malaicha.db.model.request.ChangeRecipientRequest
import za.co.normelix.malaicha.db.model.request.PaymentLinkRequest
import za.co.normelix.malaicha.db.model.response.ChangeRecipientResponse
import za.co.normelix.malaicha.db.model.response.PaymentLinkResponse
import za.co.normelix.malaicha.network.ApiGateway
import za.co.normelix.malaicha.network.api.ProductApi

class PaymentRepository {
    private val apiService = ApiGateway.createDeliveryMethodService()
    val legacyApi: ProductApi = ApiGateway.getLegacyAPI()

    val errors = MutableLiveData<APIErrorResponse>()

    /**
     * A Response return type means that an HTTP error status comes back as a Response rather than
     * being thrown, while network failures still throw to the caller.
     */
    suspend fun requestPaymentLink(request: PaymentLinkRequest): Response<PaymentLinkResponse> {
        return apiService.getPaymentLink(request)
    }

    suspend fun changeRecipient(request: ChangeRecipientRequest): Response<ChangeRecipientResponse> {
        return apiService.updateBeneficiaryTransactionDetails(request)
    }
}
