package za.co.normelix.malaicha.db.model.catalog;

/**
 * The customer's daily limit and details, as the daily limit service answers them; kept whole in the preferences.
 */
public class GetDailyLimitResponse {

    private Data data;

    public Data getData() {
        return data;
    }
}
