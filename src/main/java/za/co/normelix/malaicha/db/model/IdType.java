/*
 * Gson-mapped identity document type record, with every public field bound to a JSON key by
 * SerializedName. A field can be renamed without changing parsing, but altering a key string
 * breaks it. The self-KYC markers stay ints exactly as the JSON carries them, and updated is kept
 * as raw text.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

public class IdType {

    @SerializedName("Id")
    public int id;

    @SerializedName("Description")
    public String description;

    @SerializedName("DisplayDescription")
    public String displayDescription;

    @SerializedName("Category")
    public String category;

    @SerializedName("isSelfKYCMalaicha")
    public int isSelfKYCMalaicha;

    @SerializedName("Updated")
    public String updated;

    /**
     * The Java name here is shorter than its JSON key, so search by the key when tracing server
     * data.
     */
    @SerializedName("isSelfKYCFicaUltraLite")
    public int isSelfKYCUltraLite;

    @SerializedName("isSelfKYC")
    public int isSelfKYC;

    public IdType() {

    }

    public IdType(
        int id,
        String description,
        String displayDescription,
        String category,
        int isSelfKYCMalaicha,
        String updated,
        int isSelfKYCUltraLite,
        int isSelfKYC
    ) {
        this.id = id;
        this.description = description;
        this.displayDescription = displayDescription;
        this.category = category;
        this.isSelfKYCMalaicha = isSelfKYCMalaicha;
        this.updated = updated;
        this.isSelfKYCUltraLite = isSelfKYCUltraLite;
        this.isSelfKYC = isSelfKYC;
    }
}
