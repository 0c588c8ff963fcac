package za.co.normelix.malaicha.sarb;

import androidx.lifecycle.LiveData;

import q.a0.n_2;
import q.d;
import q.t;

import za.co.normelix.malaicha.db.model.addrecipients.AddBeneficiaryResponse;
import za.co.normelix.malaicha.db.model.addrecipients.AddRecipientRequestModel;
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientRequestModel;
import za.co.normelix.malaicha.db.model.addrecipients.DeleteRecipientResponse;
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesRequestModel;
import za.co.normelix.malaicha.db.model.addrecipients.GetBeneficiariesResponse;
import za.co.normelix.malaicha.db.model.addressrecipients.AddBeneficiaryAddressRequestModel;
import za.co.normelix.malaicha.db.model.addressrecipients.AddressBeneficiaryResponse;
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressRequestModel;
import za.co.normelix.malaicha.db.model.addressrecipients.GetBeneficiariesAddressResponse;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitRequest;
import za.co.normelix.malaicha.db.model.catalog.GetDailyLimitResponse;
import za.co.normelix.malaicha.db.model.network.AddTransactionModeRequest;
import za.co.normelix.malaicha.db.model.network.AddTransactionModelResponse;
import za.co.normelix.malaicha.db.model.request.ChangeRecipientRequest;
import za.co.normelix.malaicha.db.model.request.CheckLimitRequest;
import za.co.normelix.malaicha.db.model.request.PaymentLinkRequest;
import za.co.normelix.malaicha.db.model.response.ChangeRecipientResponse;
import za.co.normelix.malaicha.db.model.response.PaymentLinkResponse;
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelRequest;
import za.co.normelix.malaicha.db.model.transaction.GetOfferModelResponse;
import za.co.normelix.malaicha.db.model.transaction.GetTransactionResponse;
import za.co.normelix.malaicha.network.ApiResponse;
import za.co.normelix.malaicha.addtransaction.TransactionRequest;

/**
 * Service request interface
 * Service name SARB
 */
public interface SarbApi {

    /**
     * Every endpoint here takes one request model and shares the SARB/v4 path prefix. Moving the
     * prefix means editing every entry.
     */
    @n_2("SARB/v4/addbeneficiary")
    d<AddBeneficiaryResponse> addBeneficiary(@q.a0.a AddRecipientRequestModel addRecipientResponseRequest);

    @n_2("SARB/v4/addtransaction")
    d<AddTransactionModelResponse> addTransaction(@q.a0.a AddTransactionModeRequest addTransactionModelRequest);

    @n_2("SARB/v4/deletebeneficiary")
    d<DeleteRecipientResponse> deleteBeneficiary(@q.a0.a DeleteRecipientRequestModel deleteRecipientRequestModel);


    @n_2("SARB/v4/getbeneficiaries")
    d<GetBeneficiariesResponse> getBeneficiaries(@q.a0.a GetBeneficiariesRequestModel getBeneficiariesRequestModel);


    /**
     * checkLimit uses GetOfferModelResponse, the same response model as getOffer, so changing that
     * model affects both calls.
     */
    @n_2("SARB/v4/limitcheck")
    d<GetOfferModelResponse> checkLimit(@q.a0.a CheckLimitRequest checkLimitRequest);

    /**
     * The path is getcustomerinfov2 while the request and response types carry the daily-limit
     * names; keep them paired as they stand.
     */
    @n_2("SARB/v4/getcustomerinfov2")
    d<GetDailyLimitResponse> getCustomerInfo(@q.a0.a GetDailyLimitRequest getDailyLimitRequest);

    /**
     * getOffer and getOfferLive hit the same path and differ only in return type. A path change
     * must go into both.
     */
    @n_2("SARB/v4/getoffer")
    d<GetOfferModelResponse> getOffer(@q.a0.a GetOfferModelRequest getOfferModelRequest);

    @n_2("SARB/v4/getoffer")
    LiveData<ApiResponse<GetOfferModelResponse>> getOfferLive(@q.a0.a GetOfferModelRequest getOfferModelRequest);


    @n_2("SARB/v4/gettransaction")
    d<GetTransactionResponse> getTransaction(@q.a0.a TransactionRequest transactionRequest);

    /**
     * From here on each method takes a second parameter typed over t of its response and returns
     * Object. Keep that shape when adding to this group.
     */
    @n_2("SARB/v4/beneficiaryaddressv2")
    Object addBeneficiaryAddress(
            @q.a0.a AddBeneficiaryAddressRequestModel addBeneficiaryResponseRequest,
            l.g0.d<? super t<AddressBeneficiaryResponse>> continuation);

    @n_2("SARB/v4/getbeneficiaryaddressv2")
    Object getBeneficiaryAddress(
            @q.a0.a GetBeneficiariesAddressRequestModel getBeneficiariesAddressRequestModel, l.g0.d<? super t<GetBeneficiariesAddressResponse>> continuation);

    @n_2("SARB/v4/getpaymentlink")
    Object getPaymentLink(
            @q.a0.a PaymentLinkRequest paymentLinkRequest, l.g0.d<? super t<PaymentLinkResponse>> continuation);

    @n_2("SARB/v4/updatebeneficarytransactiondetails")
    Object updateBeneficiaryTransactionDetails(
            @q.a0.a ChangeRecipientRequest changeRecipientRequest, l.g0.d<? super t<ChangeRecipientResponse>> continuation);

}
