package za.co.normelix.malaicha.db.model.network;

import java.util.List;

/**
 * One page of the products of a category, with the category's total product count.
 */
public class ProductsCategoryResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Product> products;
        private int totalCount;

        public List<Product> getProducts() {
            return products;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
