/*
 * Backs a RecyclerView of Province rows inflated from row_item_province, each holding the shared
 * ProvinceListener and bound to the province at its position. updateProvinces is the data entry
 * point. Its first call inserts the whole list. Later calls run DiffUtil, matching provinces by id
 * and comparing them with equals, then swap the list in and dispatch the resulting moves, inserts,
 * removals and changes.
 */
package za.co.normelix.malaicha.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.Province;
import za.co.normelix.malaicha.binding.ProvinceBinding;
import za.co.normelix.malaicha.holder.ProvinceViewHolder;
import za.co.normelix.malaicha.listener.ProvinceListener;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceViewHolder> {
    /**
     * Stays null until updateProvinces first runs, and getItemCount reports zero meanwhile; the
     * list is the caller's instance, not a copy.
     */
    private List<? extends Province> provinces;

    private final ProvinceListener listener;

    public ProvinceAdapter(ProvinceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {
        Province province = provinces.get(position);
        holder.binding.setProvince(province);
        // Pushes the province into the views right away so a recycled row never briefly shows the
        // previous province.
        holder.binding.executePendingBindings();
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProvinceBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_province,
                        parent, false);
        // One listener serves all rows, so it is bound when the holder is created rather than per
        // position.
        binding.setViewModel(listener);
        return new ProvinceViewHolder(binding);
    }

    public void updateProvinces(final List<? extends Province> newProvinces) {
        // No earlier list exists to diff against, so the full range 0 to size is reported as
        // inserted; passing null throws here.
        if (provinces == null) {
            provinces = newProvinces;
            notifyItemRangeInserted(0, newProvinces.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return provinces.size();
                }

                @Override
                public int getNewListSize() {
                    return newProvinces.size();
                }

                // Contents are equal only when the provinces themselves are equal, so edits to
                // other province fields rebind their rows.
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Province news = newProvinces.get(newItemPosition);
                    Province olds = provinces.get(oldItemPosition);
                    return Objects.equals(news, olds);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    Province old = provinces.get(oldItemPosition);
                    Province acronymVO = newProvinces.get(newItemPosition);
                    // Identity is the id: old [5,7] against new [7] reports one removal at
                    // position 0, and province 7 is then checked for content changes.
                    return old.id == acronymVO.id;
                }
            });

            // Must precede dispatchUpdatesTo so getItemCount and onBindViewHolder read the new
            // list when the RecyclerView applies the changes.
            provinces = newProvinces;

            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }
}
