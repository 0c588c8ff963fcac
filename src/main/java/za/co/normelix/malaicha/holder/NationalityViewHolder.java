/*
 * Wraps one nationality row, exposing its data binding, including the flag image view, to the
 * adapter.
 */
package za.co.normelix.malaicha.holder;

import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.binding.AbstractNationalityBinding;

public class NationalityViewHolder extends RecyclerView.ViewHolder {
    public AbstractNationalityBinding binding;

    public NationalityViewHolder(AbstractNationalityBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }
}
