/*
 * Flattens area-level charges into one row per suburb. Each row carries its area's charge with the
 * country tax added. Rows follow area order, then suburb order. An area whose suburbs list is null
 * adds no rows.
 */
package za.co.normelix.malaicha.delivery.suburbs

import za.co.normelix.malaicha.MainApplication
import za.co.normelix.malaicha.db.model.deliverymethod.AreaLevelCharges
import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargesModel

class SuburbChargesMapper : (List<AreaLevelCharges>) -> List<SuburbsChargesModel> {
    override fun invoke(input: List<AreaLevelCharges>): List<SuburbsChargesModel> {
        val suburbChargesList = mutableListOf<SuburbsChargesModel>()

        var tax: Float = MainApplication.loadCountryBuilder()?.taxRate ?: 0f
        // The rate is a percentage, so 15 becomes 0.15 and a charge of 40.0 maps to 46.0. A null
        // charge maps to 0.
        tax = tax.div(100)

        input.forEach { area ->
            area.suburbs?.forEach { suburb ->
                val delivery = SuburbsChargesModel(
                    suburb,
                    (area.charge ?: 0.0).times(1.0 + tax),
                    area.areaName ?: ""
                )
                suburbChargesList.add(delivery)
            }
        }
        return suburbChargesList
    }
}
