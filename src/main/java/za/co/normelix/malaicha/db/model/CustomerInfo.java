/*
 * Moshi-mapped holder for a single warehouseId integer read from JSON.
 */
package za.co.normelix.malaicha.db.model;

import com.squareup.moshi.Json;

public class CustomerInfo {

    @Json(name = "warehouseId")
    public int warehouseId;
}
