/*
 * Feeds a RecyclerView one row per Cities item: each row is inflated from row_item_city with the
 * shared CityListener attached, and each bind pushes the item at that position into the row's
 * binding. updateCities is the only way data arrives. The first call reports every item as
 * inserted, and later calls diff the old list against the new one so that only changed rows are
 * moved or rebound.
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
import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.binding.AbstractCitiesBinding;
import za.co.normelix.malaicha.holder.CityViewHolder;
import za.co.normelix.malaicha.listener.CityListener;

public class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {
    /**
     * Null until the first updateCities call, which getItemCount turns into zero rows; the
     * caller's list is kept by reference, not copied.
     */
    private List<? extends Cities> cities;

    private final CityListener listener;

    public CityAdapter(CityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        Cities city = cities.get(position);
        holder.binding.setCities(city);
        // Applies the new values at once rather than on the next frame, so a recycled row is
        // measured with this city, not the previous one.
        holder.binding.executePendingBindings();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCitiesBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_city,
                        parent, false);
        // The listener is the same for every row, so it is set once per created holder rather than
        // on each bind.
        binding.setViewModel(listener);
        return new CityViewHolder(binding);
    }

    public void updateCities(final List<? extends Cities> newCities) {
        // On the first call there is nothing to diff against, so all positions are reported
        // inserted; an empty list inserts nothing but still ends this branch for later calls.
        if (cities == null) {
            cities = newCities;
            notifyItemRangeInserted(0, newCities.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return cities.size();
                }

                @Override
                public int getNewListSize() {
                    return newCities.size();
                }

                // Contents count as equal only when the city objects are equal, so a row whose
                // other fields change is rebound.
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    Cities news = newCities.get(newItemPosition);
                    Cities olds = cities.get(oldItemPosition);
                    return Objects.equals(news, olds);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    Cities old = cities.get(oldItemPosition);
                    Cities acronymVO = newCities.get(newItemPosition);
                    // Rows match by id, so old ids [1,2,3] against new [2,3,4] give one removal at
                    // position 0 and one insertion at the end.
                    return old.id == acronymVO.id;
                }
            });

            // Swapped before dispatch so getItemCount and onBindViewHolder already read the new
            // list when the RecyclerView reacts to the changes.
            cities = newCities;

            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }
}
