/*
 * Moshi-bound order record whose snake_case keys map to camelCase fields through @Json. With no
 * constructors or accessors declared, Moshi sets and reads the private fields directly.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class HelloPaisaMalaichaOrderDetails {

    @Json(name = "id")
    private Integer id;
    @Json(name = "presta_order_reference")
    private String prestaOrderReference;
    @Json(name = "presta_order_id")
    private Integer prestaOrderId;
    @Json(name = "presta_customer_id")
    private Integer prestaCustomerId;
    @Json(name = "presta_purchase_status")
    private String prestaPurchaseStatus;
    @Json(name = "order_status")
    private String orderStatus;
    @Json(name = "hello_paisa_transaction_id")
    private Integer helloPaisaTransactionId;
    @Json(name = "bank_delivery_address")
    private String bankDeliveryAddress;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    @Json(name = "date_time")
    private String dateTime;

}
