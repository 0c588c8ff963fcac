/*
 * Connects a screen to AddTransactionRepository. It reads the stored cart and voucher JSON from
 * GeneralDataStoreRepository, then passes them with the caller's request to submitTransaction.
 * Offer and transaction lookups are forwarded directly, and the repository's LiveData is exposed
 * unchanged. A single repository lives as long as the ViewModel, so observers keep receiving
 * results of calls made earlier in its life.
 */
package za.co.normelix.malaicha.addtransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import za.co.normelix.malaicha.core.GeneralDataStoreRepository
import za.co.normelix.malaicha.db.model.cart.CartResponse
import za.co.normelix.malaicha.db.model.cart.VoucherDataStoreModel
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse
import za.co.normelix.malaicha.db.model.request.AddTransactionRequest
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse

class GetOfferAndAddTransactionViewModel : ViewModel() {

    private var mGetOfferResponse: LiveData<GetOfferModelResponse>? = null
    private val getOfferAndAddTransactionRepository = AddTransactionRepository()

    /**
     * Reads the first cart and voucher emissions on the IO dispatcher and maps an empty string to
     * null. If the data store instance is null, nothing is read or sent; a null request still does
     * both reads but submits nothing.
     */
    fun addTransactionDetails(addTransactionRequest: AddTransactionRequest?) {
        viewModelScope.launch(Dispatchers.IO) {
            val shoppingCartDataStoreRepository = GeneralDataStoreRepository.getInstance()
            shoppingCartDataStoreRepository?.let {
                val cartJson = shoppingCartDataStoreRepository.getShoppingCartData().first()
                // A null cart is still submitted, but the repository then treats even a 200 as an
                // error, so a stored cart is needed for success to be posted.
                val cartResponse: CartResponse? = if (cartJson.isEmpty()) null else Gson().fromJson(cartJson, CartResponse::class.java)
                // The voucher read runs in a child coroutine started after the cart is parsed, so
                // the submit sees both values.
                viewModelScope.launch(Dispatchers.IO) {
                    val voucherDataRepository =  GeneralDataStoreRepository.getInstance()
                    voucherDataRepository?.let {
                        val voucherStream = voucherDataRepository.getVoucherStream().first()
                        val voucherModel: VoucherDataStoreModel? = if (voucherStream.isEmpty()) null else Gson().fromJson(voucherStream, VoucherDataStoreModel::class.java)

                        if (addTransactionRequest != null) {
                            getOfferAndAddTransactionRepository.submitTransaction(voucherModel, cartResponse, addTransactionRequest)
                        }
                    }
                }
            }
        }
    }

    fun getAddTransactionLiveData(): LiveData<AddTransactionModelResponse> = getOfferAndAddTransactionRepository.getAddTransactionResponse()

    fun resetAddTransactionResponse() {
        getOfferAndAddTransactionRepository.resetAddTransactionResponse()
    }

    fun getAddTransactionErrorLiveData() = getOfferAndAddTransactionRepository.getAddTransactionErrorResponse()

    fun fetchOffer(hpId: String?, accessToken: String?, clientId: String?, udid: String?, bankId: Int, partnerId: Int) {
        getOfferAndAddTransactionRepository.fetchOffer(hpId, accessToken, clientId, udid, bankId, partnerId)
    }

    fun getNetworkFailureLiveData() = getOfferAndAddTransactionRepository.getNetworkFailure()

    /**
     * Caches the repository's LiveData on first use; the cast only widens the type to nullable and
     * cannot fail at runtime because generics are erased.
     */
    fun getOfferResponseLiveData(): LiveData<GetOfferModelResponse?> {
        if (mGetOfferResponse == null) {
            mGetOfferResponse = getOfferAndAddTransactionRepository.getOfferModelResponse()
        }

        return mGetOfferResponse as LiveData<GetOfferModelResponse?>
    }

    fun addTransaction(OfferId: String?, AccessToken: String?, UDID: String?, ClientId: String?) {
        getOfferAndAddTransactionRepository.addTransaction(OfferId, AccessToken, UDID, ClientId)
    }

    fun getTransactionErrorLiveData() = getOfferAndAddTransactionRepository.getTransactionErrorResponse()

    fun getTransactionResponseLiveData() = getOfferAndAddTransactionRepository.getTransactionResponse()
}
