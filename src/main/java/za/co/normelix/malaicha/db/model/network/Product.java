/*
 * One catalogue product as Gson reads it, exposed only through getters. Unlike CartProduct, price
 * and shipping are Strings here, so they need parsing before any arithmetic. Stock comes as a list
 * of StockAvailable rather than one number.
 */
package za.co.normelix.malaicha.db.model.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import za.co.normelix.malaicha.db.model.cart.StockAvailable;

/**
 * One product of the shop's catalogue. price and shipping come as strings; the prime and
 * non-prime details carry the price of each customer group, stockAvailable the stock of the
 * warehouse asked for.
 */
public class Product {

    @SerializedName("id")
    private int id;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("name")
    private String name;

    /**
     * A String price, so a missing key gives null, not 0, and a value that is not a number fails
     * only when parsed.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("shipping")
    private String shipping;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("priceLabel")
    private String priceLabel;

    /**
     * Primitive booleans read as false when their key is absent.
     */
    @SerializedName("isAvailable")
    private boolean isAvailable;

    @SerializedName("isNew")
    private boolean isNew;

    @SerializedName("contentId")
    private String contentId;

    @SerializedName("primeDetails")
    private PriceDetails primeDetails;

    @SerializedName("nonPrimeDetails")
    private PriceDetails nonPrimeDetails;

    @SerializedName("images")
    private List<ImagesWithSizeAndFormat> images;

    /**
     * Each entry is one warehouse's stock. The list may be null or empty, and each entry's
     * quantity is a boxed Integer that may itself be null.
     */
    @SerializedName("stockAvailable")
    private List<StockAvailable> stockAvailable;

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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getContentId() {
        return contentId;
    }

    public PriceDetails getPrimeDetails() {
        return primeDetails;
    }

    public PriceDetails getNonPrimeDetails() {
        return nonPrimeDetails;
    }

    public List<ImagesWithSizeAndFormat> getImages() {
        return images;
    }

    public List<StockAvailable> getStockAvailable() {
        return stockAvailable;
    }
}
