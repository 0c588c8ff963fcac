package za.co.normelix.malaicha.newhome.ui.picker

import androidx.lifecycle.ViewModel
import za.co.normelix.malaicha.db.model.cart.Voucher

/**
 * Splits the active vouchers by the cart amount: a voucher is valid when the cart reaches its
 * minimum spend (no minimum counts as 0).
 */
class VoucherPickerViewModel : ViewModel() {

    /** The valid vouchers, each marked with index 1 (the picker marks the others 0). */
    fun getValidVouchers(cartAmount: Float, vouchers: List<Voucher>): MutableList<Voucher> =
        vouchers.filter { (it.minimumSpendValue ?: 0f) <= cartAmount }.onEach { it.index = 1 }.toMutableList()

    fun getInvalidVouchers(cartAmount: Float, vouchers: List<Voucher>): MutableList<Voucher> =
        vouchers.filter { (it.minimumSpendValue ?: 0f) > cartAmount }.toMutableList()
}
