/*
 * Holds one FX quote as Moshi decodes it from the FXServiceResponse key of Data, each private
 * field bound to the exact JSON key in its @Json annotation, spelling and case included. No method
 * computes or checks anything: each getter returns one field and each setter replaces one, so
 * values stay as the server sent them until a caller overwrites them. Amounts come in mixed Java
 * types (some Integer, some String, VAT as Double and Rate as a primitive double), and the type
 * decides how an absent or fractional value behaves.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class FXServiceResponse {

    @Json(name = "ComissionAmount")
    private Integer comissionAmount;
    @Json(name = "Estimated")
    private String estimated;
    @Json(name = "ExpiryDate")
    private String expiryDate;
    @Json(name = "FlexiRateAmount")
    private Integer flexiRateAmount;
    @Json(name = "FlexiRateCapAmount")
    private Integer flexiRateCapAmount;
    @Json(name = "FlexiRateFlag")
    private Boolean flexiRateFlag;
    @Json(name = "ForeignMinimumAmount")
    private Integer foreignMinimumAmount;
    /**
     * Integer fields like this one accept only whole JSON numbers; Moshi's int adapter rejects a
     * value such as 18.25 with a JsonDataException, which fails the whole parse.
     */
    @Json(name = "FxRate")
    private Integer fxRate;
    @Json(name = "OfferId")
    private Integer offerId;
    /**
     * Primitive, so an absent Rate leaves 0.0 rather than null, and a JSON null under Rate makes
     * Moshi's double adapter throw.
     */
    @Json(name = "Rate")
    private double rate;
    @Json(name = "RoudingOffDigitForeignCurrency")
    private Integer roudingOffDigitForeignCurrency;
    @Json(name = "TokenId")
    private String tokenId;
    /**
     * String fields take JSON strings or numbers, since Moshi's nextString returns a number's
     * text: a fee sent as 25.5 arrives as "25.5" and needs parsing before any arithmetic.
     */
    @Json(name = "TransactionFee")
    private String transactionFee;
    @Json(name = "TransactionFeeLimit")
    private Integer transactionFeeLimit;
    @Json(name = "TransactionFeePercentage")
    private String transactionFeePercentage;
    @Json(name = "USDRate")
    private String uSDRate;
    @Json(name = "MinTransactionAmount")
    private String minTransactionAmount;
    @Json(name = "VAT")
    private Double vAT;
    @Json(name = "VATPercentage")
    private Integer vATPercentage;
    @Json(name = "finalOutstanding")
    private String finalOutstanding;
    public  int id;
    @Json(name = "isMalaicha")
    private Boolean isMalaicha;

    public void setFlexiRateCapAmount(Integer flexiRateCapAmount) {
        this.flexiRateCapAmount = flexiRateCapAmount;
    }

    public void setFlexiRateFlag(Boolean flexiRateFlag) {
        this.flexiRateFlag = flexiRateFlag;
    }

    public void setForeignMinimumAmount(Integer foreignMinimumAmount) {
        this.foreignMinimumAmount = foreignMinimumAmount;
    }

    public void setFxRate(Integer fxRate) {
        this.fxRate = fxRate;
    }

    /**
     * The parameter name differs from the field name, so the bare assignment targets the field
     * without this.
     */
    public void setIsMalaicha(Boolean malaicha) {
        isMalaicha = malaicha;
    }

    public void setMinTransactionAmount(String minTransactionAmount) {
        this.minTransactionAmount = minTransactionAmount;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRoudingOffDigitForeignCurrency(Integer roudingOffDigitForeignCurrency) {
        this.roudingOffDigitForeignCurrency = roudingOffDigitForeignCurrency;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionFeeLimit(Integer transactionFeeLimit) {
        this.transactionFeeLimit = transactionFeeLimit;
    }

    public void setTransactionFeePercentage(String transactionFeePercentage) {
        this.transactionFeePercentage = transactionFeePercentage;
    }

    /**
     * USDRate and uSDRate are distinct identifiers in Java, so this assigns the field rather than
     * the parameter to itself.
     */
    public void setUSDRate(String USDRate) {
        uSDRate = USDRate;
    }

    public void setVAT(Double VAT) {
        this.vAT = VAT;
    }

    public void setVATPercentage(Integer VATPercentage) {
        this.vATPercentage = VATPercentage;
    }

    public Integer getComissionAmount() {
        return comissionAmount;
    }

    public String getEstimated() {
        return estimated;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFinalOutstanding() {
        return finalOutstanding;
    }

    public Integer getFlexiRateAmount() {
        return flexiRateAmount;
    }

    public Integer getFlexiRateCapAmount() {
        return flexiRateCapAmount;
    }

    public Boolean getFlexiRateFlag() {
        return flexiRateFlag;
    }

    public Integer getForeignMinimumAmount() {
        return foreignMinimumAmount;
    }

    public Integer getFxRate() {
        return fxRate;
    }

    /**
     * Returns the boxed value, which is null when the key was absent; unboxing it directly in a
     * condition would throw NullPointerException.
     */
    public Boolean getIsMalaicha() {
        return isMalaicha;
    }

    public String getMinTransactionAmount() {
        return minTransactionAmount;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public double getRate() {
        return rate;
    }

    public Integer getRoudingOffDigitForeignCurrency() {
        return roudingOffDigitForeignCurrency;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public Integer getTransactionFeeLimit() {
        return transactionFeeLimit;
    }

    public String getTransactionFeePercentage() {
        return transactionFeePercentage;
    }

    public String getUSDRate() {
        return uSDRate;
    }

    public Double getVAT() {
        return vAT;
    }

    public Integer getVATPercentage() {
        return vATPercentage;
    }

    public void setComissionAmount(Integer comissionAmount) {
        this.comissionAmount = comissionAmount;
    }

    public void setEstimated(String estimated) {
        this.estimated = estimated;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFinalOutstanding(String finalOutstanding) {
        this.finalOutstanding = finalOutstanding;
    }

    public void setFlexiRateAmount(Integer flexiRateAmount) {
        this.flexiRateAmount = flexiRateAmount;
    }

}
