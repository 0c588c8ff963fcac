/*
 * Request body that carries transfer amounts and currencies together with delivery and cart
 * details. The caller sets session and device strings, amounts, currencies, tokens, beneficiary
 * and address ids, carrier, vouchers, fees, the nested Cart and the delivery slot through setters.
 * Moshi then writes each field under its annotated key. Every value is a String except the voucher
 * list and the Cart.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

import java.util.List;

public class AddTransactionModeRequest {

    @Json(name = "HpId")
    private String HpId;
    @Json(name = "UDID")
    private String UDID;
    @Json(name = "accessToken")
    private String accessToken;
    @Json(name = "appChannel")
    private String appChannel;
    @Json(name = "clientId")
    private String clientId;
    /**
     * Amounts travel as strings, so the caller chooses the number format, for example "150.00"
     * rather than a float.
     */
    @Json(name = "foreignAmount")
    private String foreignAmount;
    @Json(name = "foreignCurrency")
    private String foreignCurrency;
    @Json(name = "helloPaisaBeneficiaryId")
    private String helloPaisaBeneficiaryId;
    @Json(name = "helloPaisaFxToken")
    private String helloPaisaFxToken;
    @Json(name = "helloPaisaOfferTokenId")
    private String helloPaisaOfferTokenId;
    @Json(name = "localAmount")
    private String localAmount;
    @Json(name = "localCurrency")
    private String localCurrency;
    @Json(name = "beneficiaryAddressId")
    private String beneficiaryAddressId;
    @Json(name = "carrierId")
    private String carrierId;
    /**
     * Voucher entries are integers; the list stays null unless setVouchers is called.
     */
    @Json(name = "vouchers")
    private List<Integer> vouchers;
    @Json(name = "malaichaDeliveryFee")
    private String malaichaDeliveryFee;

    /**
     * Nested Cart object, written with its own id and shop_id keys; null unless setCart is called.
     */
    @Json(name = "cart")
    private Cart cart = null;
    /**
     * Sent separately from malaichaDeliveryFee; each is set through its own setter.
     */
    @Json(name = "shippingCharge")
    private String shippingCharge;
    /**
     * The four slot fields start as empty strings rather than null, so unlike the other String
     * fields they hold a value even when no slot is set.
     */
    @Json(name = "estimatedDate")
    private String estimatedDate = "";
    @Json(name = "estimatedDay")
    private String estimatedDay = "";
    @Json(name = "timeSlotBegin")
    private String timeSlotBegin = "";
    @Json(name = "timeSlotEnd")
    private String timeSlotEnd = "";

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setBeneficiaryAddressId(String beneficiaryAddressId) {
        this.beneficiaryAddressId = beneficiaryAddressId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * Keeps the given Cart reference, so changes made to that Cart before serialization are
     * included.
     */
    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setEstimatedDate(String estimatedDate) {
        this.estimatedDate = estimatedDate;
    }

    public void setEstimatedDay(String estimatedDay) {
        this.estimatedDay = estimatedDay;
    }

    public void setForeignAmount(String foreignAmount) {
        this.foreignAmount = foreignAmount;
    }

    public void setForeignCurrency(String foreignCurrency) {
        this.foreignCurrency = foreignCurrency;
    }

    public void setHelloPaisaBeneficiaryId(String helloPaisaBeneficiaryId) {
        this.helloPaisaBeneficiaryId = helloPaisaBeneficiaryId;
    }

    public void setHelloPaisaFxToken(String helloPaisaFxToken) {
        this.helloPaisaFxToken = helloPaisaFxToken;
    }

    public void setHelloPaisaOfferTokenId(String helloPaisaOfferTokenId) {
        this.helloPaisaOfferTokenId = helloPaisaOfferTokenId;
    }

    public void setHpId(String hpId) {
        HpId = hpId;
    }

    public void setLocalAmount(String localAmount) {
        this.localAmount = localAmount;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public void setMalaichaDeliveryFee(String malaichaDeliveryFee) {
        this.malaichaDeliveryFee = malaichaDeliveryFee;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setTimeSlotBegin(String timeSlotBegin) {
        this.timeSlotBegin = timeSlotBegin;
    }

    public void setTimeSlotEnd(String timeSlotEnd) {
        this.timeSlotEnd = timeSlotEnd;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the request.
     */
    public void setVouchers(List<Integer> vouchers) {
        this.vouchers = vouchers;
    }
}
