/*
 * Fee tier holding a String id and name and a feesTierConfigs list, which Moshi fills element by
 * element as FeesTierConfig objects.
 */
package za.co.normelix.malaicha.db.model.transaction;

import com.squareup.moshi.Json;

import java.util.List;

public class TransactionFeeTiers {

    @Json (name = "id")
    private String id;
    @Json (name = "feesTierName")
    private String feesTierName;
    @Json (name = "createdAt")
    private String createdAt;
    @Json (name = "feesTierConfigs")
    private List<FeesTierConfig> feesTierConfigs = null;

}
