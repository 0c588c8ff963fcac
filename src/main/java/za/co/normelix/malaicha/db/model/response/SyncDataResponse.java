/*
 * Gson response carrying reference lists of cities, suburbs, ID types and nationalities, together
 * with a result code and detail text.
 */
package za.co.normelix.malaicha.db.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.db.model.Nationality;
import za.co.normelix.malaicha.db.model.Suburb;

public class SyncDataResponse {

    /**
     * Each list starts as an empty ArrayList. Gson still sets a list to null if the JSON holds an
     * explicit null for its key.
     */
    @SerializedName("HelloPaisaCities")
    public List<Cities> cityList = new ArrayList<>();

    @SerializedName("HelloPaisaSuburbs")
    public List<Suburb> suburbList = new ArrayList<>();

    @SerializedName("HelloIDType")
    public List<IdType> idTypeList = new ArrayList<>();

    @SerializedName("HelloNationalityCode")
    public List<Nationality> nationalityList = new ArrayList<>();

    @SerializedName("ResponseCode")
    public int responseCode;

    @SerializedName("ResponseDetail")
    public String responseDetail;

    /**
     * Gson uses a no-arg constructor when one exists, which keeps the field initializers. As a
     * result, keys missing from the JSON leave empty lists rather than null.
     */
    public SyncDataResponse() {
    }

    /**
     * The lists passed in replace the empty defaults directly, so a null argument leaves that list
     * null.
     */
    public SyncDataResponse(int responseCode, String responseDetail, List<Cities> cityList, List<Suburb> suburbList,
            List<IdType> idTypeList, List<Nationality> nationalityList) {
        this.responseCode = responseCode;
        this.responseDetail = responseDetail;
        this.cityList = cityList;
        this.suburbList = suburbList;
        this.idTypeList = idTypeList;
        this.nationalityList = nationalityList;
    }

}
