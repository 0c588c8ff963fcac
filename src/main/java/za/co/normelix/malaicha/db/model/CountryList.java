/*
 * Holds one country's entry of the country configuration, read by Gson. Each private field is
 * bound to the JSON key of the same name through @SerializedName. No setter or constructor in the
 * class writes the fields, so their values come only from deserialization. A key missing from the
 * JSON leaves a String field null and a numeric field at 0, so callers must handle both.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

/**
 * One country of the country configuration (country_list_config.json or the stored copy).
 */
public class CountryList {

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("displayName")
    private String displayName;

    /**
     * An int, so an absent key gives 0, and a country id of 0 looks the same as a missing one.
     */
    @SerializedName("countryId")
    private int countryId;

    @SerializedName("isoCode")
    private String isoCode;

    @SerializedName("iso3Code")
    private String iso3Code;

    @SerializedName("dialCode")
    private String dialCode;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("phonePrefix")
    private String phonePrefix;

    @SerializedName("flag")
    private String flag;

    /**
     * A double, read together with minAmount; when either key is absent it stays 0 rather than
     * null.
     */
    @SerializedName("maxAmount")
    private double maxAmount;

    @SerializedName("currencyName")
    private String currencyName;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    @SerializedName("countryLabel")
    private String countryLabel;

    @SerializedName("minAmount")
    private double minAmount;

    /**
     * The expected phone number length; 0 when the JSON omits it, which a length check would then
     * treat as a real value.
     */
    @SerializedName("phoneLength")
    private int phoneLength;

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("languageCode")
    private String languageCode;

    @SerializedName("termsUrl")
    private String termsUrl;

    @SerializedName("privacyUrl")
    private String privacyUrl;

    /**
     * A float, unlike the double amounts above, so it holds fewer digits of precision; 0 when the
     * key is absent.
     */
    @SerializedName("taxRate")
    private float taxRate;

    /** The country's customer care number and WhatsApp link (the order share text gives them). */
    @SerializedName("customerCareNumber")
    private String customerCareNumber;

    @SerializedName("whatsappLink")
    private String whatsappLink;

    public String getCountryName() { return countryName; }

    public String getDisplayName() { return displayName; }

    public int getCountryId() { return countryId; }

    public String getIsoCode() { return isoCode; }

    public String getIso3Code() { return iso3Code; }

    public String getDialCode() { return dialCode; }

    public String getCountryCode() { return countryCode; }

    public String getCurrencyCode() { return currencyCode; }

    public String getPhonePrefix() { return phonePrefix; }

    public String getFlag() { return flag; }

    public double getMaxAmount() { return maxAmount; }

    public String getCurrencyName() { return currencyName; }

    public String getCurrencySymbol() { return currencySymbol; }

    public String getCountryLabel() { return countryLabel; }

    public double getMinAmount() { return minAmount; }

    public int getPhoneLength() { return phoneLength; }

    public String getTimeZone() { return timeZone; }

    public String getLanguageCode() { return languageCode; }

    public String getTermsUrl() { return termsUrl; }

    public String getPrivacyUrl() { return privacyUrl; }

    public float getTaxRate() { return taxRate; }

    public String getCustomerCareNumber() { return customerCareNumber; }

    public String getWhatsappLink() { return whatsappLink; }
}
