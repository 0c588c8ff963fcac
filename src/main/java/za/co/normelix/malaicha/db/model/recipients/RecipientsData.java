package za.co.normelix.malaicha.db.model.recipients;

/**
 * The recipient chosen for the order; kept in the data store (as Gson JSON).
 */
public class RecipientsData {

    /** The chosen beneficiary's helloPaisaBeneficiaryId, as text. */
    private final String id;

    public RecipientsData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
