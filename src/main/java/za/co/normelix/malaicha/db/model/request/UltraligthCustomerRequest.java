/*
 * Gson request body describing a customer's identity, contact and address details, together with
 * the app version and channel. It has only setters, so a caller builds it field by field, and any
 * field never set stays null. By default Gson leaves null fields out of the JSON it writes, so
 * unset fields are absent from the body instead of being sent as null.
 */
package za.co.normelix.malaicha.db.model.request;

import com.google.gson.annotations.SerializedName;

public class UltraligthCustomerRequest {

    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("channel")
    private String channel;
    /**
     * This is a boxed Integer rather than an int, so an unset address type is null and omitted
     * instead of being sent as 0.
     */
    @SerializedName("customerAddressType")
    private Integer customerAddressType;
    @SerializedName("customerCity")
    private String customerCity;
    /**
     * This is also boxed, so an unset ID type is left out rather than written as 0.
     */
    @SerializedName("customerIdType")
    private Integer customerIdType;
    /**
     * The key spells Idnumber with a lower-case n, exactly as the field does.
     */
    @SerializedName("customerIdnumber")
    private String customerIdnumber;
    @SerializedName("customerMsisdn")
    private String customerMsisdn;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerPostalCode")
    private String customerPostalCode;
    @SerializedName("customerProvinces")
    private String customerProvinces;
    @SerializedName("customerStreetName")
    private String customerStreetName;
    @SerializedName("customerStreetNo")
    private String customerStreetNo;
    @SerializedName("customerSuburb")
    private String customerSuburb;
    @SerializedName("customerSurname")
    private String customerSurname;
    /**
     * The key is a capitalised Source, the same spelling SendOtpRequest uses.
     */
    @SerializedName("Source")
    private String source;

    /**
     * The setters do no checking or trimming. An empty string is written as it is, while null is
     * omitted under Gson's default settings.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomerAddressType(Integer customerAddressType) {
        this.customerAddressType = customerAddressType;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerIdType(Integer customerIdType) {
        this.customerIdType = customerIdType;
    }

    public void setCustomerIdnumber(String customerIdnumber) {
        this.customerIdnumber = customerIdnumber;
    }

    public void setCustomerMsisdn(String customerMsisdn) {
        this.customerMsisdn = customerMsisdn;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPostalCode(String customerPostalCode) {
        this.customerPostalCode = customerPostalCode;
    }

    public void setCustomerProvinces(String customerProvinces) {
        this.customerProvinces = customerProvinces;
    }

    public void setCustomerStreetName(String customerStreetName) {
        this.customerStreetName = customerStreetName;
    }

    public void setCustomerStreetNo(String customerStreetNo) {
        this.customerStreetNo = customerStreetNo;
    }

    public void setCustomerSuburb(String customerSuburb) {
        this.customerSuburb = customerSuburb;
    }

    public void setCustomerSurname(String customerSurname) {
        this.customerSurname = customerSurname;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
