/*
 * Wraps one province row, exposing its generated binding so the adapter can set provinces.
 */
package za.co.normelix.malaicha.holder;

import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.binding.ProvinceBinding;

public class ProvinceViewHolder extends RecyclerView.ViewHolder {
    public ProvinceBinding binding;

    public ProvinceViewHolder(ProvinceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
