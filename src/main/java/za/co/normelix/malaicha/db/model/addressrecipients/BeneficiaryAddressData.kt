package za.co.normelix.malaicha.db.model.addressrecipients

/** One saved delivery address of a beneficiary, as AddressAdapter shows it; id is the order's beneficiaryAddressId. */
class BeneficiaryAddressData(
    val id: Int = 0,
    val city: String = "",
    val streetNumber: String = "",
    val street: String = "",
    val suburb: String = "",
)
