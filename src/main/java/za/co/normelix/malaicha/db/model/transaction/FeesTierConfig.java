/*
 * One tier entry: Moshi fills cap as Integer, and fees and VAT as Double.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

public class FeesTierConfig {

    @Json(name = "cap")
    private Integer cap;
    @Json(name = "fees")
    private Double fees;
    @Json(name = "VAT")
    private Double vAT;

}
