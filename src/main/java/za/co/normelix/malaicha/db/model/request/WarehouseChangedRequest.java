package za.co.normelix.malaicha.db.model.request;

import com.squareup.moshi.Json;

/**
 * Request to change the warehouse.
 * Each warehouse has a collectionPoint Id and a warehouse ID
 */
public class WarehouseChangedRequest {

    /**
     * Both ids are primitive ints, so an id that is never set is sent as 0.
     */
    @Json(name = "collectionPointId")
    private int collectionPointId;

    /**
     * The key is snake case, unlike the camel-case collectionPointId key above.
     */
    @Json(name = "warehouse_id")
    private int warehouse_id;


    public int getCollectionPointId() {
        return collectionPointId;
    }

    public int getWarehouse_id() {
        return warehouse_id;
    }

    public WarehouseChangedRequest() {
    }

    public void setCollectionPointId(int collectionPointId) {
        this.collectionPointId = collectionPointId;
    }

    public void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
