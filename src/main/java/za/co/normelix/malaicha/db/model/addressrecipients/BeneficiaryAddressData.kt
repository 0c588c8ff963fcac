package za.co.normelix.malaicha.db.model.addressrecipients

/** One saved delivery address of a beneficiary, as AddressAdapter shows it. */
class BeneficiaryAddressData(
    val city: String = "",
    val streetNumber: String = "",
    val street: String = "",
    val suburb: String = "",
)
