/*
 * Defines the DataStore string preference keys for the cart, recipients, checkout and voucher
 * data, visible only within this module.
 */
package za.co.normelix.malaicha.core

import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferenceKeys {

    val cartKey = stringPreferencesKey("shopping_cart_prefs")

    val recipientsKey = stringPreferencesKey("recipients_data")

    val checkoutKey = stringPreferencesKey("checkout_data")

    val voucherKey = stringPreferencesKey("voucher_data")

}
