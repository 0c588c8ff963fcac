/*
 * Gson-mapped nationality record with an id, a code and a description, disabled and self-KYC
 * markers held as ints, and Updated and Iso2 strings.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

public class Nationality {

    @SerializedName("id")
    public int id;

    @SerializedName("code")
    public String code;

    @SerializedName("nationalityDescr")
    public String nationalityDescr;

    @SerializedName("isDisabled")
    public int isDisabled;

    @SerializedName("isSelfKYC")
    public int isSelfKYC;

    @SerializedName("Updated")
    public String Updated;

    @SerializedName("Iso2")
    public String Iso2;

    public Nationality() {

    }

    public Nationality(
        int id,
        String code,
        String nationalityDescr,
        int isDisabled,
        int isSelfKYC,
        String updated,
        String iso2) {
        this.id = id;
        this.code = code;
        this.nationalityDescr = nationalityDescr;
        this.isDisabled = isDisabled;
        this.isSelfKYC = isSelfKYC;
        // The parameters are lower-case, so these unqualified names reach the capitalised fields;
        // naming a parameter Updated or Iso2 would turn the line into a self-assignment.
        Updated = updated;
        Iso2 = iso2;
    }
}
