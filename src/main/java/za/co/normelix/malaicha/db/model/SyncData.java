/*
 * Moshi-mapped request body that SyncRepository sends to its sync endpoint, telling the server
 * what local reference data already holds. It carries the highest city and suburb ids,
 * last-updated markers for ID types and nationalities, and a source tag. Every field is a string,
 * so numeric ids are converted before they arrive here.
 */
package za.co.normelix.malaicha.db.model;

import com.squareup.moshi.Json;

public class SyncData {

    /**
     * SyncRepository fills this with the current time, not a stored value.
     */
    @Json(name = "maxTimeStamp_FAQ")
    public String maxTimeStamp_FAQ;

    @Json(name = "maxIdHelloPaisaCities")
    public String maxIdHelloPaisaCities;

    @Json(name = "maxIdHelloPaisaSuburbs")
    public String maxIdHelloPaisaSuburbs;

    @Json(name = "maxTimeStampHelloIdType")
    public String maxTimeStampHelloIdType;

    @Json(name = "maxTimeStampHelloNationalityCode")
    public String maxTimeStampHelloNationalityCode;

    @Json(name = "Source")
    public String Source;

    public SyncData() {

    }

    public SyncData(String maxTimeStamp_FAQ, String maxIdHelloPaisaCities,
                    String maxIdHelloPaisaSuburbs, String maxTimeStampHelloIdType,
                    String maxTimeStampHelloNationalityCode, String source) {
        this.maxTimeStamp_FAQ = maxTimeStamp_FAQ;
        this.maxIdHelloPaisaCities = maxIdHelloPaisaCities;
        this.maxIdHelloPaisaSuburbs = maxIdHelloPaisaSuburbs;
        this.maxTimeStampHelloIdType = maxTimeStampHelloIdType;
        this.maxTimeStampHelloNationalityCode = maxTimeStampHelloNationalityCode;
        Source = source;
    }
}
