package za.co.normelix.malaicha.core

import androidx.datastore.preferences.core.preferencesKey

internal object PreferenceKeys {

    /**
     * Stored values are found by these names, so renaming one leaves data saved under the old name
     * unread.
     */
    val cartKey = preferencesKey<String>("shopping_cart_prefs")

    val recipientsKey = preferencesKey<String>("recipients_data")

    val checkoutKey = preferencesKey<String>("checkout_data")

    val voucherKey = preferencesKey<String>("voucher_data")

}
