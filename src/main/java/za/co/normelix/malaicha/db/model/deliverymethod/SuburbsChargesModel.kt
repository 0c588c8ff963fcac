package za.co.normelix.malaicha.db.model.deliverymethod

/** One suburb with its area's delivery charge (tax included). */
class SuburbsChargesModel(val name: String, val charge: Double, val areaName: String)
