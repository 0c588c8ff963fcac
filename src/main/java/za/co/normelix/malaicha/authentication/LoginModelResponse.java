package za.co.normelix.malaicha.authentication;

/**
 * The reply to a login or an OTP verification (SARB/v4/login, SARB/v4/verifyotp).
 */
public class LoginModelResponse {
}
