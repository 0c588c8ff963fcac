package za.co.normelix.malaicha.db.model.deliverymethod

/** The delivery charge of one area and the suburbs it covers. */
class AreaLevelCharges(
    val areaName: String? = null,
    val charge: Double? = null,
    val suburbs: List<String>? = null,
)
