/*
 * Gson response for an image re-upload. Of its seven fields, only customerStatus is exposed,
 * through a getter.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

public class ReUploadImageResponse {

    @SerializedName("HgId")
    private String hgId;

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseDetail")
    private String responseDetail;

    @SerializedName("CustomerStatus")
    private int customerStatus;

    /**
     * The profile-completed flag arrives as an int, not a boolean, and reads as 0 when absent.
     */
    @SerializedName("IsCustomerProfileCompleted")
    private int isCustomerProfileCompleted;

    @SerializedName("LocalImageId")
    private String localImageId;

    @SerializedName("ImageName")
    private String imageName;

    public int getCustomerStatus() {
        return customerStatus;
    }
}
