package za.co.normelix.malaicha.db.model.warehousecollectioncity;

import java.util.List;

import za.co.normelix.malaicha.db.model.CollectionPoint;

/**
 * The collection points (stores) where orders can be collected.
 */
public class CollectionPointStoreResponse {

    public Data data;
    public Result result;

    public static class Data {
        public List<CollectionPoint> collectionPoints;
    }

    public static class Result {
        public String message;
    }
}
