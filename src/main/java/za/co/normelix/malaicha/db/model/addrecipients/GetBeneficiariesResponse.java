package za.co.normelix.malaicha.db.model.addrecipients;

/**
 * The customer's beneficiaries (recipients).
 */
public class GetBeneficiariesResponse {
}
