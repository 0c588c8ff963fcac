/*
 * Holds one JSON object's account, balance, payment-option, currency, group, transaction-history
 * and cart fields as a mutable Moshi-mapped data class, with defaults covering keys the payload
 * omits.
 */
package za.co.normelix.malaicha.db.model.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import za.co.normelix.malaicha.db.model.history.TransactionDatum
import za.co.normelix.malaicha.db.model.network.CartProduct

/**
 * Moshi generates the adapter from this annotation; several Kotlin names differ from their JSON
 * keys (customerId reads "externalCustomerId", lastTransaction reads "lastMalaichaTransaction"),
 * while id and transactionCartItems use their own names. The two lists default to empty when
 * absent, but an explicit JSON null leaves them null.
 */
@JsonClass(generateAdapter = true)
data class Data(
        @JvmField var id: Int = 0,
        @Json(name = "isBankingCustomer") var isBankingCustomer: Boolean = false,
        @Json(name = "customerDailyRemainingAmount") var customerDailyRemainingAmount: String? = null,
        @Json(name = "warehouseId") var wareHouseId: Int = 0,
        @Json(name = "firstTimeUser") var firstTimeUser: Boolean = false,
        @Json(name = "customerStatus") var customerStatus: Int = 0,
        @Json(name = "HpId") var hpId: String? = null,
        @Json(name = "customerBalance") var customerBalance: Float = 0f,
        @Json(name = "customerBankBalance") var customerBankBalance: Double = 0.0,
        @Json(name = "hpPromotionalImgUrl") var hpPromotionalImgUrl: String? = null,
        @Json(name = "malaichaEftPayment") var isMalaichaEftPayment: Boolean = false,
        @Json(name = "malaichaCardPayment") var isMalaichaCardPayment: Boolean = false,
        @Json(name = "currencyId") var currencyId: String? = null,
        @Json(name = "externalCustomerId") var customerId: Int = 0,
        @Json(name = "currencyCode") var currencyCode: String? = null,
        @Json(name = "groupId") var groupId: String? = null,
        @Json(name = "groupName") var groupName: String? = null,
        @Json(name = "lastMalaichaTransaction") var lastTransaction: List<TransactionDatum>? = listOf(),
        var transactionCartItems: List<CartProduct>? = listOf()
)
