package za.co.normelix.malaicha.db.model.deliverymethod

/** A row of SuburbsAdapter: a section header (title) or a suburb with its charge. */
class SuburbsChargeSectionData(val isHeader: Boolean, val title: String, val suburb: SuburbsChargesModel)
