/*
 * Error body for customer creation, mapped with Gson annotations rather than Moshi: Expose and
 * SerializedName bind responseCode and responseDetail.
 */
package za.co.normelix.malaicha.db.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCustomerErrorResponse {

    @Expose
    @SerializedName("responseCode")
    private Integer responseCode;
    @Expose
    @SerializedName("responseDetail")
    private String responseDetail;

}
