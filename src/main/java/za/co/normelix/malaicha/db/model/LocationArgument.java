/*
 * Gson-mapped collection point record holding a name, an address, a bank id, a partner id and a
 * prefix string, each bound to a capitalised JSON key by SerializedName; the constructor takes
 * them in that same order.
 */
package za.co.normelix.malaicha.db.model;

import com.google.gson.annotations.SerializedName;

public class LocationArgument {
    @SerializedName("CollectionPointName")
    public String collectionPointName;

    @SerializedName("CollectionPointAddress")
    public String collectionPointAddress;

    @SerializedName("BankId")
    public int bankId;

    @SerializedName("PartnerId")
    public int partnerId;

    @SerializedName("Prefix")
    public String prefix;

    public LocationArgument() {

    }

    public LocationArgument(String collectionPointName, String collectionPointAddress,
            int bankId, int partnerId, String prefix) {
        this.collectionPointName = collectionPointName;
        this.collectionPointAddress = collectionPointAddress;
        this.bankId = bankId;
        this.partnerId = partnerId;
        this.prefix = prefix;
    }
}
