/*
 * Attribute combination of a special offer read from JSON: stock and combination ids, stock count,
 * price difference, price and image URLs, each null until its key is present.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

import java.util.List;

@SuppressWarnings("unused")
public class SpecialsAttributes {

    @Json(name = "stock_id")
    private Integer stockId = null;
    @Json(name = "stock_available")
    private Integer stockAvailable = null;
    @Json(name = "combination_id")
    private Integer combinationId = null;
    @Json(name = "price_difference")
    private Float priceDifference = null;
    /**
     * The attribute_price key maps to a field named simply price.
     */
    @Json(name = "attribute_price")
    private Float price = null;
    @Json(name = "image_urls")
    private List<String> imageUrls = null;

}
