/*
 * Holds the UDID, msisdn and app channel keys for a Moshi request. The lower-case field uDID is
 * written under the key UDID.
 */
package za.co.normelix.malaicha.db.model.authentication;

import com.squareup.moshi.Json;

public class ResendCustomerOtpModelRequest {

    @Json(name = "UDID")
    private String uDID;

    @Json(name = "msisdn")
    private String msisdn;

    @Json(name = "appChannel")
    private String appChannel;

}
