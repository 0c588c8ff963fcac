/*
 * Describes the SARB/v4 server calls as a Retrofit interface. These cover recipients and their
 * addresses, transactions, offers, limit and customer checks, delivery methods and payment links.
 * Each method posts its request model as the body, serialised by the Retrofit instance's
 * converter, and reads the reply into its response model. The first group returns a Call, which
 * the caller runs with execute or enqueue. The exception is getOfferLive, whose LiveData return
 * type needs a matching call adapter on the Retrofit instance. Paths carry no leading slash, so
 * they resolve against the instance's base URL.
 */
package za.co.normelix.malaicha.sarb

import androidx.lifecycle.LiveData

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import za.co.normelix.malaicha.db.model.addrecipients.AddBeneficiaryResponse
import za.co.normelix.malaicha.db.model.addrecipients.AddRecipientRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientResponse
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesRequestModel
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesResponse
import za.co.normelix.malaicha.db.model.addressrecipients.AddBeneficiaryAddressRequestModel
import za.co.normelix.malaicha.db.model.addressrecipients.AddressBeneficiaryResponse
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressRequestModel
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressResponse
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse
import za.co.normelix.malaicha.db.model.network.AddTransactionModeRequest
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse
import za.co.normelix.malaicha.db.model.request.ChangeRecipientRequest
import za.co.normelix.malaicha.db.model.request.CheckLimitRequest
import za.co.normelix.malaicha.db.model.request.PaymentLinkRequest
import za.co.normelix.malaicha.db.model.response.ChangeRecipientResponse
import za.co.normelix.malaicha.db.model.response.PaymentLinkResponse
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelRequest
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse
import za.co.normelix.malaicha.db.model.transaction.GetTransactionResponse
import za.co.normelix.malaicha.db.model.deliverymethod.DeliveryMethodsResponse
import za.co.normelix.malaicha.db.model.request.ShippingMethodRequest
import za.co.normelix.malaicha.network.ApiResponse
import za.co.normelix.malaicha.addtransaction.TransactionRequest

/**
 * Service request interface
 * Service name SARB
 */
interface SarbApi {

    /**
     * Nothing is sent until the returned Call is executed or enqueued, and a Call can be run only
     * once, so use clone to retry it.
     */
    @POST("SARB/v4/addbeneficiary")
    fun addBeneficiary(@Body addRecipientResponseRequest: AddRecipientRequestModel?): Call<AddBeneficiaryResponse>

    @POST("SARB/v4/addtransaction")
    fun addTransaction(@Body addTransactionModelRequest: AddTransactionModeRequest?): Call<AddTransactionModelResponse>

    @POST("SARB/v4/deletebeneficiary")
    fun deleteBeneficiary(@Body deleteRecipientRequestModel: DeleteRecipientRequestModel?): Call<DeleteRecipientResponse>


    @POST("SARB/v4/getbeneficiaries")
    fun getBeneficiaries(@Body getBeneficiariesRequestModel: GetBeneficiariesRequestModel?): Call<GetBeneficiariesResponse>


    /**
     * The limit check replies in the same GetOfferModelResponse shape as getoffer, so the code
     * that reads an offer can also read this result.
     */
    @POST("SARB/v4/limitcheck")
    fun checkLimit(@Body checkLimitRequest: CheckLimitRequest?): Call<GetOfferModelResponse>

    @POST("SARB/v4/getcustomerinfov2")
    fun getCustomerInfo(@Body getDailyLimitRequest: GetDailyLimitRequest?): Call<GetDailyLimitResponse>

    /**
     * This method and getOfferLive post to the same path with the same body and differ only in how
     * the reply is delivered.
     */
    @POST("SARB/v4/getoffer")
    fun getOffer(@Body getOfferModelRequest: GetOfferModelRequest?): Call<GetOfferModelResponse>

    /**
     * The LiveData of ApiResponse is built by the call adapter registered on the Retrofit
     * instance, not by Retrofit itself.
     */
    @POST("SARB/v4/getoffer")
    fun getOfferLive(@Body getOfferModelRequest: GetOfferModelRequest?): LiveData<ApiResponse<GetOfferModelResponse>>


    @POST("SARB/v4/getshippingmethods")
    fun getShippingMethods(@Body request: ShippingMethodRequest?): Call<DeliveryMethodsResponse>

    /**
     * The body type is declared nullable, so a caller reading it gets GetTransactionResponse? and
     * must handle null as well as a failed call.
     */
    @POST("SARB/v4/gettransaction")
    fun getTransaction(@Body transactionRequest: TransactionRequest?): Call<GetTransactionResponse?>

    /**
     * From here on each method is a suspend call that returns the Response of its model. Keep that
     * shape when adding to this group.
     */
    @POST("SARB/v4/beneficiaryaddressv2")
    suspend fun addBeneficiaryAddress(
            @Body addBeneficiaryResponseRequest: AddBeneficiaryAddressRequestModel?): Response<AddressBeneficiaryResponse>

    /**
     * A suspend call must run inside a coroutine. A non-2xx reply comes back as a Response rather
     * than an exception, so check isSuccessful before reading body. Network failures still throw.
     */
    @POST("SARB/v4/getbeneficiaryaddressv2")
    suspend fun getBeneficiaryAddress(
            @Body getBeneficiariesAddressRequestModel: GetBeneficiariesAddressRequestModel?): Response<GetBeneficiariesAddressResponse>

    @POST("SARB/v4/getpaymentlink")
    suspend fun getPaymentLink(
            @Body paymentLinkRequest: PaymentLinkRequest?): Response<PaymentLinkResponse>

    @POST("SARB/v4/updatebeneficarytransactiondetails")
    suspend fun updateBeneficiaryTransactionDetails(
            @Body changeRecipientRequest: ChangeRecipientRequest?): Response<ChangeRecipientResponse>

}
