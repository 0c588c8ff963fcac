package za.co.normelix.malaicha.db.model.warehousedeliverytime;

/**
 * The delivery time of a collection point.
 */
public class DeliveryTimeResponse {
}
