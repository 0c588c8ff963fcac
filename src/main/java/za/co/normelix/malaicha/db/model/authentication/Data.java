/*
 * Holds one payload of customer, session, limit and app-update values that Moshi fills from JSON.
 * Each private field is bound to a JSON key by its @Json annotation. The getters and setters only
 * read and overwrite those fields, with no checks or conversions. Keys missing from the payload
 * leave int fields at 0, boolean fields at false, and String, Boolean, list and object fields at
 * null, except fiamDailyLimit, which starts at 3. Fields and accessors are interleaved, and their
 * order has no effect on binding or behaviour.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import za.co.normelix.malaicha.authentication.AppVersionUpdates;
import za.co.normelix.malaicha.authentication.ImagesToUpload;
import za.co.normelix.malaicha.db.model.verifycustomer.HelloCustomer;

@JsonClass(generateAdapter = false)
public final class Data {

    /**
     * Key matching is exact and case-sensitive, so the capitalised HgId and HpId must stay as
     * written to keep these fields filled.
     */
    @Json(name = "HgId")
    private String hgId;

    @Json(name = "HpId")
    private String hpId;

    /**
     * linkedToApp and linked are separate keys and separate fields; getLinked reads linked, not
     * this one.
     */
    @Json(name = "linkedToApp")
    private int linkedToApp;

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's list too.
     * It is null when the ImagesToUpload key is absent.
     */
    public final List<ImagesToUpload> getImagesToUpload() {
        return imagesToUpload;
    }

    @Json(name = "maxFileSizeMB")
    private int maxFileSizeMB;

    /**
     * Bound to minimumAmountRememberMe rather than minimumAmount and kept as a String, so callers
     * must parse it and allow for null when the key is missing.
     */
    @Json(name = "minimumAmountRememberMe")
    private String minimumAmount;

    public final int getLinked() {
        return linked;
    }

    /**
     * A boxed Boolean is null when the key is absent or sent as JSON null. Unboxing it directly in
     * a condition would throw NullPointerException, so test it with Boolean.TRUE.equals or an
     * explicit null check.
     */
    @Json(name = "OTPVerificationRequired")
    private Boolean oTPVerificationRequired;

    @Json(name = "malaichaTnC")
    private String malaichaTnC;

    public final void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    @Json(name = "optedInHPRewardsId")
    private int optedInHPRewardsId;

    @Json(name = "personalMsisdn")
    private String personalMsisdn;

    public final int getMaxFileSizeMB() {
        return maxFileSizeMB;
    }

    @Json(name = "priority")
    private int priority;

    @Json(name = "responseAppUpdate")
    private String responseAppUpdate;

    /**
     * The JSON key spells "to" in lower case while the field uses "To"; the key has to be matched
     * exactly as written.
     */
    @Json(name = "showPrimeDetailstoDefaultUser")
    private boolean showPrimeDetailsToDefaultUser;

    public final void setOTPVerificationRequired(Boolean oTPVerificationRequired) {
        this.oTPVerificationRequired = oTPVerificationRequired;
    }

    @Json(name = "sofDocsUploaded")
    private Boolean sofDocsUploaded;

    @Json(name = "StatusId")
    private int statusId;

    /**
     * Bound to the ecommerceAPI key, not to anything named token. Token has no import, so it is
     * the Token type of this package; the field stays null when the key is missing.
     */
    @Json(name = "ecommerceAPI")
    private Token token;

    /**
     * Despite the boolean-style name this returns the int read from rememberBankToken, so callers
     * compare the number themselves.
     */
    public final int isRememberBankToken() {
        return isRememberBankToken;
    }

    @Json(name = "verifiedUser")
    private int verifiedUser;

    /**
     * The key is warehouseId while the field and accessors spell it wareHouseId; only the key
     * decides binding.
     */
    @Json(name = "warehouseId")
    private int wareHouseId;

    /**
     * A primitive boolean, so a missing key and an explicit false both read as false, unlike the
     * Boolean fields that can report absence as null.
     */
    @Json(name = "isBankingCustomer")
    private boolean isBankingCustomer;

    @Json(name = "isFullFica")
    private boolean isFullFica;

    public final void setOptedInHPRewardsId(int optedInHPRewardsId) {
        this.optedInHPRewardsId = optedInHPRewardsId;
    }

    /**
     * The field isRememberBankToken is bound to rememberBankToken and is written by
     * setRememberBankToken, so the getter, setter and key names all differ.
     */
    @Json(name = "rememberBankToken")
    private int isRememberBankToken;

    @Json(name = "accessToken")
    private String accessToken;

    public final void setPersonalMsisdn(String personalMsisdn) {
        this.personalMsisdn = personalMsisdn;
    }

    /**
     * Null when the key is absent; appUpdate, responseAppUpdate and appVersionUpdates are three
     * independent keys, and nothing here keeps them consistent.
     */
    @Json(name = "appUpdate")
    private Boolean appUpdate;

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    @Json(name = "appVersionUpdates")
    private AppVersionUpdates appVersionUpdates;

    public final String getPersonalMsisdn() {
        return personalMsisdn;
    }

    public final void setResponseAppUpdate(String responseAppUpdate) {
        this.responseAppUpdate = responseAppUpdate;
    }

    @Json(name = "callCenterNo")
    private String callCenterNo;

    public final String getMinimumAmount() {
        return minimumAmount;
    }

    public final void setShowPrimeDetailsToDefaultUser(boolean showPrimeDetailsToDefaultUser) {
        this.showPrimeDetailsToDefaultUser = showPrimeDetailsToDefaultUser;
    }

    @Json(name = "currencyCode")
    private String currencyCode;

    public final void setRememberBankToken(int isRememberBankToken) {
        this.isRememberBankToken = isRememberBankToken;
    }

    public final void setSofDocsUploaded(Boolean sofDocsUploaded) {
        this.sofDocsUploaded = sofDocsUploaded;
    }

    @Json(name = "currencyId")
    private String currencyId;

    public final Boolean getOTPVerificationRequired() {
        return oTPVerificationRequired;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    @Json(name = "customerAccountStatus")
    private Boolean customerAccountStatus;

    @Json(name = "customerEmail")
    private String customerEmail;

    public final int getOptedInHPRewardsId() {
        return optedInHPRewardsId;
    }

    public final void setToken(Token token) {
        this.token = token;
    }

    @Json(name = "customerHasAcceptedMalaichaTnC")
    private Boolean customerHasAcceptedMalaichaTnC;

    public final void setVerifiedUser(int verifiedUser) {
        this.verifiedUser = verifiedUser;
    }

    /**
     * Bound to externalCustomerId. Being an int, a missing key yields 0, which callers cannot tell
     * apart from a real id of 0.
     */
    @Json(name = "externalCustomerId")
    private int customerId;

    @Json(name = "customerIso2CountryCode")
    private String customerIso2CountryCode;

    @Json(name = "customerName")
    private String customerName;

    @Json(name = "dealGroup")
    private int dealGroup;

    @Json(name = "employeeName")
    private String employeeName;

    @Json(name = "employeeSurName")
    private String employeeSurName;

    public final void setWareHouseId(int wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    /**
     * The initialiser runs when the object is built through its implicit no-argument constructor.
     * A payload without fiam_daily_limit therefore leaves getFiamDailyLimit at 3, while
     * "fiam_daily_limit": 5 gives 5. A JSON null here cannot be stored in an int and makes Moshi
     * fail with a JsonDataException.
     */
    @Json(name = "fiam_daily_limit")
    private int fiamDailyLimit = 3;

    /**
     * The key fICALite uses mixed casing that differs from the field name ficaLite and must be
     * kept exactly.
     */
    @Json(name = "fICALite")
    private int ficaLite;

    @Json(name = "groupId")
    private String groupId;

    public final boolean isFullFica() {
        return isFullFica;
    }

    @Json(name = "groupName")
    private String groupName;

    @Json(name = "helloCustomer")
    private HelloCustomer helloCustomer;

    public final void setMalaichaTnC(String malaichaTnC) {
        this.malaichaTnC = malaichaTnC;
    }

    @Json(name = "helloCustomerId")
    private int helloCustomerId;

    @Json(name = "helloPaisaActiveBeneficiary")
    private int helloPaisaActiveBeneficiary;

    @Json(name = "HgAgentId")
    private String hgAgentId;

    public final void setLinkedToApp(int linkedToApp) {
        this.linkedToApp = linkedToApp;
    }

    @Json(name = "idType")
    private int idType;

    /**
     * The key starts with a capital I, unlike most keys in this payload.
     */
    @Json(name = "ImagesToUpload")
    private List<ImagesToUpload> imagesToUpload;

    /**
     * Writes linked, which is declared just below. Declaration order inside the class does not
     * matter to Java or to Moshi.
     */
    public final void setLinked(int linked) {
        this.linked = linked;
    }

    @Json(name = "linked")
    private int linked;

    public final void setHpId(String hpId) {
        this.hpId = hpId;
    }

    public final void setIdType(int idType) {
        this.idType = idType;
    }

    public final void setImagesToUpload(List<ImagesToUpload> imagesToUpload) {
        this.imagesToUpload = imagesToUpload;
    }

    public final void setHgId(String hgId) {
        this.hgId = hgId;
    }

    public final int getDealGroup() {
        return dealGroup;
    }

    public final String getHpId() {
        return hpId;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final int getWareHouseId() {
        return wareHouseId;
    }

    public final int getVerifiedUser() {
        return verifiedUser;
    }

    /**
     * May return null when the key is absent, so treat null separately from false before deciding
     * whether the terms must be accepted.
     */
    public final Boolean getCustomerHasAcceptedMalaichaTnC() {
        return customerHasAcceptedMalaichaTnC;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setHelloCustomerId(int helloCustomerId) {
        this.helloCustomerId = helloCustomerId;
    }

    public final String getCallCenterNo() {
        return callCenterNo;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final Boolean getAppUpdate() {
        return appUpdate;
    }

    public final void setHelloPaisaActiveBeneficiary(int helloPaisaActiveBeneficiary) {
        this.helloPaisaActiveBeneficiary = helloPaisaActiveBeneficiary;
    }

    public final boolean getShowPrimeDetailsToDefaultUser() {
        return showPrimeDetailsToDefaultUser;
    }

    public final AppVersionUpdates getAppVersionUpdates() {
        return appVersionUpdates;
    }

    public final void setHelloCustomer(HelloCustomer helloCustomer) {
        this.helloCustomer = helloCustomer;
    }

    public final void setFicaLite(int ficaLite) {
        this.ficaLite = ficaLite;
    }

    public final void setMaxFileSizeMB(int maxFileSizeMB) {
        this.maxFileSizeMB = maxFileSizeMB;
    }

    public final int getFiamDailyLimit() {
        return fiamDailyLimit;
    }

    public final Boolean getCustomerAccountStatus() {
        return customerAccountStatus;
    }

    public final void setFiamDailyLimit(int fiamDailyLimit) {
        this.fiamDailyLimit = fiamDailyLimit;
    }

    /**
     * Writes isBankingCustomer; the setter drops the "is" prefix while the getter keeps it.
     */
    public final void setBankingCustomer(boolean isBankingCustomer) {
        this.isBankingCustomer = isBankingCustomer;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final Boolean getSofDocsUploaded() {
        return sofDocsUploaded;
    }

    public final boolean isBankingCustomer() {
        return isBankingCustomer;
    }

    public final void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public final void setCallCenterNo(String callCenterNo) {
        this.callCenterNo = callCenterNo;
    }

    public final void setEmployeeSurName(String employeeSurName) {
        this.employeeSurName = employeeSurName;
    }

    public final void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public final int getHelloCustomerId() {
        return helloCustomerId;
    }

    public final int getCustomerId() {
        return customerId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final HelloCustomer getHelloCustomer() {
        return helloCustomer;
    }

    public final String getCustomerEmail() {
        return customerEmail;
    }

    /**
     * Returns the String from the accessToken key, which is unrelated to the Token object returned
     * by getToken.
     */
    public final String getAccessToken() {
        return accessToken;
    }

    public final String getCustomerIso2CountryCode() {
        return customerIso2CountryCode;
    }

    public final int getPriority() {
        return priority;
    }

    public final int getLinkedToApp() {
        return linkedToApp;
    }

    public final int getHelloPaisaActiveBeneficiary() {
        return helloPaisaActiveBeneficiary;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final String getResponseAppUpdate() {
        return responseAppUpdate;
    }

    public final int getIdType() {
        return idType;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final String getEmployeeSurName() {
        return employeeSurName;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getHgAgentId() {
        return hgAgentId;
    }

    public final int getFicaLite() {
        return ficaLite;
    }

    public final String getEmployeeName() {
        return employeeName;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setHgAgentId(String hgAgentId) {
        this.hgAgentId = hgAgentId;
    }

    public final String getCurrencyId() {
        return currencyId;
    }

    public final void setAppUpdate(Boolean appUpdate) {
        this.appUpdate = appUpdate;
    }

    public final void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final void setAppVersionUpdates(AppVersionUpdates appVersionUpdates) {
        this.appVersionUpdates = appVersionUpdates;
    }

    public final void setDealGroup(int dealGroup) {
        this.dealGroup = dealGroup;
    }

    public final String getHgId() {
        return hgId;
    }

    /**
     * Writes isFullFica; like setBankingCustomer, the setter name drops the "is" prefix.
     */
    public final void setFullFica(boolean isFullFica) {
        this.isFullFica = isFullFica;
    }

    public final void setCustomerAccountStatus(Boolean customerAccountStatus) {
        this.customerAccountStatus = customerAccountStatus;
    }

    public final void setCustomerHasAcceptedMalaichaTnC(Boolean customerHasAcceptedMalaichaTnC) {
        this.customerHasAcceptedMalaichaTnC = customerHasAcceptedMalaichaTnC;
    }

    public final String getMalaichaTnC() {
        return malaichaTnC;
    }

    public final void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerIso2CountryCode(String customerIso2CountryCode) {
        this.customerIso2CountryCode = customerIso2CountryCode;
    }

    /**
     * Returns the object bound from the ecommerceAPI key, or null if that key was absent. It is a
     * separate value from getAccessToken.
     */
    public final Token getToken() {
        return token;
    }

}
