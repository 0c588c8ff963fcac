package za.co.normelix.malaicha.db.model.verifycustomer;

/**
 * The customer record carried in the login reply (see db.model.authentication.Data).
 */
public class HelloCustomer {
}
