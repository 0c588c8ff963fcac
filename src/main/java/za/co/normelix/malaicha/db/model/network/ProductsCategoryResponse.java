package za.co.normelix.malaicha.db.model.network;

/**
 * One page of the products of a category.
 */
public class ProductsCategoryResponse {
}
