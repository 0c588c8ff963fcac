package za.co.normelix.malaicha.db.model.warehousecollectioncity;

/**
 * The collection points (stores) where orders can be collected.
 */
public class CollectionPointStoreResponse {
}
