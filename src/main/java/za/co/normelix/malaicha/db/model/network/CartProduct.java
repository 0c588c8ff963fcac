/*
 * One cart line as Gson reads it. It holds the ids, names, prices, images, quantity, stock, the
 * two PriceDetails and the CategoryInfo, each bound to its JSON key by @SerializedName. Fields are
 * read through getters, and quantity is the only field that can be changed afterwards.
 */
package za.co.normelix.malaicha.db.model.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.normelix.malaicha.db.model.cart.CategoryInfo;

/**
 * One product line of a cart. The prime and non-prime prices apply only when both details are
 * present; otherwise price does.
 */
public class CartProduct {

    /** The cart line's id (the cart item id that update and delete name). */
    @SerializedName("id")
    private int id;

    @SerializedName("productId")
    private int productId;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * price and basePrice are primitive floats, so a missing key reads as 0, not null.
     * shippingCost is a boxed Float and can be null.
     */
    @SerializedName("price")
    private float price;

    @SerializedName("basePrice")
    private float basePrice;

    /**
     * A second image list next to images; either may be null when its key is absent.
     */
    @SerializedName("fallbackImages")
    private List<ImagesWithSizeAndFormat> fallbackImages;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("shippingCost")
    private Float shippingCost;

    /** Units in stock; 0 or less is out of stock. */
    @SerializedName("stock")
    private Integer stock;

    @SerializedName("images")
    private List<ImagesWithSizeAndFormat> images;

    /**
     * primeDetails and nonPrimeDetails are null when absent, so both are checked before either
     * price is used.
     */
    @SerializedName("primeDetails")
    private PriceDetails primeDetails;

    @SerializedName("nonPrimeDetails")
    private PriceDetails nonPrimeDetails;

    @SerializedName("categoryInfo")
    private CategoryInfo categoryInfo;

    public int getId() {
        return id;
    }

    public Integer getStock() {
        return stock;
    }

    public List<ImagesWithSizeAndFormat> getImages() {
        return images;
    }

    /**
     * The only setter; it changes this object's quantity and nothing else.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getPrice() {
        return price;
    }

    public float getBasePrice() {
        return basePrice;
    }

    public List<ImagesWithSizeAndFormat> getFallbackImages() {
        return fallbackImages;
    }

    public int getQuantity() {
        return quantity;
    }

    public Float getShippingCost() {
        return shippingCost;
    }

    public PriceDetails getPrimeDetails() {
        return primeDetails;
    }

    public PriceDetails getNonPrimeDetails() {
        return nonPrimeDetails;
    }

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }
}
