package za.co.normelix.malaicha.db.model.warehousedeliverytime;

/**
 * The delivery time of a collection point: its status carries the code and the message.
 */
public class DeliveryTimeResponse {

    public Status status;

    public static class Status {
        public String code;
        public String message;
    }
}
