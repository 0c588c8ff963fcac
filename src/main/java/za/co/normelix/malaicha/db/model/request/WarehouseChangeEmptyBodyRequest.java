package za.co.normelix.malaicha.db.model.request;

/**
 * Empty request body.
 */
public class WarehouseChangeEmptyBodyRequest {
}
