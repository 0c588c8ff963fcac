package za.co.normelix.malaicha.db.model.response;

/**
 * One order fetched by its id; the last one is kept whole in the preferences.
 */
public class OrderByIdResponse {

    private OrderData data;

    public OrderData getData() {
        return data;
    }
}
