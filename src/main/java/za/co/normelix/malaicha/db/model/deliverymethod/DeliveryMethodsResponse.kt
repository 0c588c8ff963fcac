package za.co.normelix.malaicha.db.model.deliverymethod

/** The answer of SARB/v4/getshippingmethods. */
class DeliveryMethodsResponse(val code: Int? = null, val data: List<DeliveryMethod>? = null)
