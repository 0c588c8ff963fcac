package za.co.normelix.malaicha.db.model.network;

import java.util.List;

/**
 * One page of the products that match a search, with the reply's status (code "404" when nothing
 * matches).
 */
public class SearchProductResponse {

    private Data data;
    private Status status;

    public Data getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    public static class Data {
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
    }

    public static class Status {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
