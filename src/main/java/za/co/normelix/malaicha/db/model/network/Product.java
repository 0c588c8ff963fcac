package za.co.normelix.malaicha.db.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * One product of the shop's catalogue. price and shipping come as strings.
 */
public class Product {

    @SerializedName("id")
    private int id;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("shipping")
    private String shipping;

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getShipping() {
        return shipping;
    }
}
