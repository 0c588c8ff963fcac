package za.co.normelix.malaicha.db.model.history;

/**
 * One transaction of the customer's history.
 */
public class TransactionDatum {

    private String amount;
    private Double quantity;
    private String description;

    public String getAmount() {
        return amount;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getDescription() {
        return description;
    }
}
