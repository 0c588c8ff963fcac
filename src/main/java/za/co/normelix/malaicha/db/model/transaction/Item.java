/*
 * Single order line binding product_id, combination_id and quantity; an absent key leaves its
 * Integer null.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class Item {
    @Json(name = "product_id")
    private Integer productId;
    @Json(name = "combination_id")
    private Integer combinationId;
    @Json(name = "quantity")
    private Integer quantity;


}
