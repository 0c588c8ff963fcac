/*
 * Wraps one ID type row, exposing its data binding so the adapter can bind items directly.
 */
package za.co.normelix.malaicha.holder;

import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.binding.AbstractIdTypeBinding;

public class IdTypeViewHolder extends RecyclerView.ViewHolder {
    public AbstractIdTypeBinding binding;

    public IdTypeViewHolder(AbstractIdTypeBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }
}
