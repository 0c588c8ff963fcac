package za.co.normelix.malaicha.notifications

/**
 * Registers the device's Firebase messaging token for the customer (SARB/v4/register/fcm).
 */
class RegisterFcmModel(
    val fcmToken: String?,
    val loginKey: String?,
    val clientId: String?,
    val hgId: String?,
    val imei: String?,
    val appCodeName: String
)
