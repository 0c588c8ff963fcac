package za.co.normelix.malaicha.db.model.deliverymethod

/**
 * A way to get an order to the recipient (SARB/v4/getshippingmethods): collection or delivery,
 * with its fixed charge and a surcharge to which the country's tax is added, and for delivery the
 * charges of the areas (suburbs) it serves.
 */
class DeliveryMethod(
    val id: Int = 0,
    val name: String? = null,
    val description: String? = null,
    val deliveryInfo: String? = null,
    val imageUrl: String? = null,
    val shippingCharge: Float? = null,
    var surcharge: Float? = null,
    val areaLevelCharges: List<AreaLevelCharges>? = null,
)
