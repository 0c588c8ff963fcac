/*
 * Gson-mapped suburb record with an id, a name, a city id and an updated string, each bound to a
 * capitalised JSON key by SerializedName.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

public class Suburb {

    @SerializedName("Id")
    public int id;

    @SerializedName("Suburb")
    public String suburb;

    @SerializedName("CityId")
    public int cityId;

    @SerializedName("Updated")
    public String updated;

    public Suburb() {

    }

    public Suburb(int id, String suburb,
                  int cityId, String updated) {
        this.id = id;
        this.suburb = suburb;
        this.cityId = cityId;
        this.updated = updated;
    }
}
