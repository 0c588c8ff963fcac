/*
 * RecipientAddressSuburbFragment implements this and passes itself to SuburbsAdapter for picked
 * rows.
 */
package za.co.normelix.malaicha.recipientaddress

import za.co.normelix.malaicha.db.model.deliverymethod.SuburbsChargeSectionData

interface SuburbSelectionListener {
    fun onSuburbSelected(section: SuburbsChargeSectionData)
}
