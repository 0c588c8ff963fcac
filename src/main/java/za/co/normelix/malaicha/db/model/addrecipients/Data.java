package za.co.normelix.malaicha.db.model.addrecipients;

/**
 * The payload of an add-beneficiary reply (AddBeneficiaryResponse.data).
 */
public class Data {
}
