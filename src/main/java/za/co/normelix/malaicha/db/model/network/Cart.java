/*
 * Identifies a cart by a string id and an integer shop id for embedding in requests such as
 * AddTransactionModeRequest.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class Cart {

    @Json(name = "id")
    private String id;
    @Json(name = "shop_id")
    private Integer shopId;

    public void setId(String id) {
        this.id = id;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
