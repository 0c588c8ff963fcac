package za.co.normelix.malaicha.db.model.authentication;

/**
 * The "token" object of the login reply (Data) and of QagentToken.
 */
public class Token {
}
