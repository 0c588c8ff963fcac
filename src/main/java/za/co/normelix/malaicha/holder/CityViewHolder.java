/*
 * Wraps one city row, keeping its data binding public so the adapter can set a city on each bind.
 */
package za.co.normelix.malaicha.holder;

import androidx.recyclerview.widget.RecyclerView;

public class CityViewHolder extends RecyclerView.ViewHolder {
    public za.co.normelix.malaicha.binding.AbstractCitiesBinding binding;

    public CityViewHolder(za.co.normelix.malaicha.binding.AbstractCitiesBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }
}
