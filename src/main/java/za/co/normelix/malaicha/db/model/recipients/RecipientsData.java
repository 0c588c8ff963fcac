package za.co.normelix.malaicha.db.model.recipients;

import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary;

/**
 * The recipient chosen for the order; kept in the data store (as Gson JSON).
 */
public class RecipientsData {

    /** The chosen beneficiary's helloPaisaBeneficiaryId, as text. */
    private final String id;
    /** The chosen beneficiary, whose name and number the order summary shows. */
    private final HelloPaisaBeneficary beneficiary;

    public RecipientsData(String id, HelloPaisaBeneficary beneficiary) {
        this.id = id;
        this.beneficiary = beneficiary;
    }

    public String getId() {
        return id;
    }

    public HelloPaisaBeneficary getBeneficiary() {
        return beneficiary;
    }
}
