package za.co.normelix.malaicha.db.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The categories of a cart product, first the main one.
 */
public class CategoryInfo {

    @SerializedName("categories")
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
