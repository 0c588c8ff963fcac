package za.co.normelix.malaicha.db.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One category a cart product belongs to, as the cart service lists it in the product's category
 * info.
 */
public class Category {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
