package za.co.normelix.malaicha.db.model.request

/**
 * What the confirm-checkout screen submits for an order (AddTransactionRepository.submitTransaction
 * turns it into the addtransaction request): amounts, the FX offer's tokens, the recipient, the
 * delivery address and carrier, the voucher choice and the delivery slot.
 */
class AddTransactionRequest {
    var transactionId: String? = null
    var cartId: String? = null
    var localAmount: String? = null
    var foreignAmount: String? = null
    var additionalShippingCost: String? = null
    var malaichaDeliveryFee: String? = null
    var carrierId: String? = null
    var beneficiaryAddressId: String? = null
    var helloPaisaBeneficiaryId: String? = null
    var helloPaisaFxToken: String? = null
    var helloPaisaOfferTokenId: String? = null
    var usesVoucher: Boolean = false
    var deliveryTime: DeliveryTime? = null

    /** The chosen delivery slot; an empty field is not sent. */
    class DeliveryTime(
        val estimatedDate: String = "",
        val estimatedDay: String = "",
        val timeSlotBegin: String = "",
        val timeSlotEnd: String = "",
    )
}
