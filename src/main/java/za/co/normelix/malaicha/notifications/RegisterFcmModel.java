package za.co.normelix.malaicha.notifications;

/**
 * Registers the device's Firebase messaging token for the customer (SARB/v4/register/fcm).
 */
public class RegisterFcmModel {
}
