/*
 * Adapts one voucher list to two row kinds, chosen per position from the voucher's index.
 * getItemViewType and onCreateViewHolder share the same 0/other split, so each view type always
 * gets its matching holder. Both holders bind the voucher through data binding. Only the valid
 * holder adds the selection tick and a click callback that reports the voucher with its current
 * position.
 */
package za.co.normelix.malaicha.newhome.ui.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import za.co.normelix.malaicha.binding.InvalidVoucherRowBinding
import za.co.normelix.malaicha.binding.VoucherItemBaseBinding
import za.co.normelix.malaicha.db.model.cart.Voucher

/**
 * The picker's voucher rows: a valid voucher (index other than 0) in row_valid_vouchers, showing
 * its tick when selected, reports a tap with its position; an invalid one (index 0) is shown in
 * row_invalid_vouchers and cannot be tapped.
 */
class ValidVouchersAdapter(
    private val vouchers: MutableList<Voucher>,
    private val onSelect: (Voucher, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ValidHolder(val binding: VoucherItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    class InvalidHolder(val binding: InvalidVoucherRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * For example, VoucherPickerViewModel sets index 1 on valid vouchers, giving type 1 and a
     * valid row. An index of 0 gives type 0 and an invalid row.
     */
    override fun getItemViewType(position: Int) = if (vouchers[position].index == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) InvalidHolder(InvalidVoucherRowBinding.inflate(inflater, parent, false))
        else ValidHolder(VoucherItemBaseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val voucher = vouchers[position]
        if (holder is ValidHolder) {
            // executePendingBindings applies the new voucher immediately, so a recycled row does
            // not show the previous voucher until the next frame.
            holder.binding.setVoucher(voucher)
            holder.binding.executePendingBindings()
            // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected rows
            // line up.
            holder.binding.selectIcon.visibility = if (voucher.isSelected) View.VISIBLE else View.INVISIBLE
            // The position is read at click time, not at bind time, so it stays right after items
            // move. It is NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener { onSelect(voucher, holder.adapterPosition) }
        } else if (holder is InvalidHolder) {
            holder.binding.setVoucher(voucher)
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount() = vouchers.size
}
