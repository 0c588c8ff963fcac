package za.co.normelix.malaicha.db.model.response;

/**
 * The reply to opting a user in to Prime (prime/api/v1/opt_prime): the text the success screen
 * shows.
 */
public class PrimeOptUserResponse {

    public String description;
}
