package za.co.normelix.malaicha.db.model.response;

/**
 * A past cart fetched for re-ordering; kept whole in the preferences.
 */
public class FetchCartHistoryResponse {

    private CartHistoryData data;

    public CartHistoryData getData() {
        return data;
    }
}
