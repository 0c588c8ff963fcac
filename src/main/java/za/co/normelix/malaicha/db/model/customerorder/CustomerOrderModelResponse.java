/*
 * Receives one customer order from JSON, mapping its snake_case keys onto camelCase fields along
 * with the nested list of ordered products.
 */
package za.co.normelix.malaicha.db.model.customerorder;

import com.squareup.moshi.Json;

import java.util.List;

import za.co.normelix.malaicha.db.model.network.Product;

@SuppressWarnings("unused")
public class CustomerOrderModelResponse {

    /**
     * Filled from the carrier_name key, so the Java name differs from the JSON one.
     */
    @Json(name = "carrier_name")
    private String deliveryMethodName;
    @Json(name = "status_description")
    private String statusDescription;
    @Json(name = "date_add")
    private String dateAdd;
    /**
     * Kept as a String, so the paid total is not parsed as a number here.
     */
    @Json(name = "total_paid_tax_incl")
    private String totalPaidTaxIncl;
    @Json(name = "status_id")
    private String statusId;
    @Json(name = "reference")
    private String reference;
    @Json(name = "delivery_city")
    private String deliveryCity;
    @Json(name = "delivery_suburb")
    private String deliverySuburb;
    @Json(name = "delivery_address")
    private String deliveryAddress;
    /**
     * Stays null when the products key is absent from the response.
     */
    @Json(name = "products")
    private List<Product> products = null;


}
