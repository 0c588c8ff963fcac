/*
 * Gson-mapped city record: each public field is bound by SerializedName to a capitalised JSON key,
 * such as "City" for cityName, and the updated value stays a raw string.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

public class Cities {

    @SerializedName("Id")
    public int id;

    @SerializedName("City")
    public String cityName;

    @SerializedName("ProvinceId")
    public int provinceId;

    @SerializedName("Updated")
    public String updated;

    public Cities() {

    }

    public Cities(int id, String cityName,
                  int provinceId, String updated) {
        this.id = id;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.updated = updated;
    }
}
