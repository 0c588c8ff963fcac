package za.co.normelix.malaicha.db.model.network;

/**
 * One page of the products that match a search.
 */
public class SearchProductResponse {
}
