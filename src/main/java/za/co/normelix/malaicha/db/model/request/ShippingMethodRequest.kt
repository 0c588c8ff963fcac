package za.co.normelix.malaicha.db.model.request

/** Asks for the delivery methods of the customer's country (SARB/v4/getshippingmethods). */
class ShippingMethodRequest(
    val accessToken: String?,
    val HpId: String?,
    val countryId: String?,
)
