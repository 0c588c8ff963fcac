package za.co.normelix.malaicha.db.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * A product's price for one customer group (the prime or the non-prime details).
 */
public class PriceDetails {

    @SerializedName("price")
    private float price;

    /** How many units one customer of the group may buy. */
    @SerializedName("quantityPerCustomer")
    private Integer quantityPerCustomer;

    public Integer getQuantityPerCustomer() {
        return quantityPerCustomer;
    }

    public float getPrice() {
        return price;
    }
}
