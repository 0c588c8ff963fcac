/*
 * Shows Nationality items in a RecyclerView, binding each item to a row_item_nationality row and
 * loading a flag drawable chosen by its Iso2 code. Unlike the diffing adapters,
 * updateNationalities swaps in the new list and redraws every row.
 */
package za.co.normelix.malaicha.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.Nationality;
import za.co.normelix.malaicha.core.ImageLoader;
import za.co.normelix.malaicha.binding.AbstractNationalityBinding;
import za.co.normelix.malaicha.holder.NationalityViewHolder;
import za.co.normelix.malaicha.listener.NationalityListener;

public class NationalityAdapter extends RecyclerView.Adapter<NationalityViewHolder> {
    private List<? extends Nationality> nationalities;

    private final NationalityListener listener;

    public NationalityAdapter(NationalityListener listener) {
        this.listener = listener;
    }

    /**
     * Hands the drawable id and target view to ImageLoader, which does the actual loading.
     */
    private static void setFlag(ImageView i, int drawable) {
        ImageLoader.loadResourceImage(i.getContext(), drawable, i);
    }

    @Override
    public void onBindViewHolder(NationalityViewHolder holder, int position) {
        Nationality nationality = nationalities.get(position);
        holder.binding.setNationality(nationality);
        // The flag is looked up by resource name: Iso2 "ZA" resolves drawable "za" in this
        // package, and getIdentifier returns 0 when no drawable has that name; a null Iso2 throws
        // at toLowerCase.
        int drawable;
        // "do" is a Java keyword, so that flag resource is named "do_"
        if (nationality.Iso2.toLowerCase().equalsIgnoreCase("do")) {
            drawable = holder.binding.flagImage.getContext().getResources()
                    .getIdentifier("do_", "drawable", holder.binding.flagImage.getContext().getPackageName());
        } else {
            drawable = holder.binding.flagImage.getContext().getResources()
                    .getIdentifier(nationality.Iso2.toLowerCase(), "drawable", holder.binding.flagImage.getContext().getPackageName());
        }
        setFlag(holder.binding.flagImage, drawable);
        // Runs after the flag is set so the row's bound values are applied at once, before it is
        // laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public NationalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractNationalityBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_nationality,
                        parent, false);
        // Every row gets the same listener, so it is attached only when the holder is created.
        binding.setPresenter(listener);
        return new NationalityViewHolder(binding);
    }

    public void updateNationalities(final List<? extends Nationality> newNationalities) {
        // Keeps the caller's list by reference and rebinds all visible rows without item
        // animations, whether or not anything changed.
        nationalities = newNationalities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nationalities == null ? 0 : nationalities.size();
    }
}
