/*
 * One cart entry read from JSON, holding product and combination ids, quantity, optional address,
 * status, limit and carrier values, and nested product details.
 */
package za.co.normelix.malaicha.db.model.network;

import com.squareup.moshi.Json;

@SuppressWarnings("unused")
public class CartItems {

    @Json(name = "product_id")
    private int product_id ;

    @Json(name = "combination_id")
    private int combination_id;

    @Json(name = "quantity")
    private int quantity;

    /**
     * These boxed fields start at 0 rather than null, so code reading an instance that was never
     * filled sees 0.
     */
    @Json(name = "address_id")
    private Integer addressId = 0;

    @Json(name = "status")
    private Integer status = 0;

    @Json(name = "maximum_amount")
    private Integer maximumAmount = 0;

    @Json(name = "carrier_id")
    private Integer carrierId = 0;

    @Json(name = "product_details")
    private Product productDetails = null;


}
