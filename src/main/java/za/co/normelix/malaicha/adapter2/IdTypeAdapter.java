/*
 * Lists IdType items in a RecyclerView using row_item_id_type rows, each given the shared
 * IdTypeListener as its presenter and the item at its position on bind. updateIdTypes adopts the
 * first list whole and diffs every later list against the current one by id before swapping it in
 * and dispatching the changes.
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
import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.binding.AbstractIdTypeBinding;
import za.co.normelix.malaicha.holder.IdTypeViewHolder;
import za.co.normelix.malaicha.listener.IdTypeListener;

public class IdTypeAdapter extends RecyclerView.Adapter<IdTypeViewHolder> {
    /**
     * Null before the first updateIdTypes call; it holds the caller's own list, with no copy
     * taken.
     */
    private List<? extends IdType> idTypes;

    private final IdTypeListener listener;

    public IdTypeAdapter(IdTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(IdTypeViewHolder holder, int position) {
        IdType idType = idTypes.get(position);
        holder.binding.setIdType(idType);
        // Forces the binding to apply now, so a reused row shows this item before it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public IdTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractIdTypeBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_id_type,
                        parent, false);
        // Set once per holder because every row shares the same listener.
        binding.setPresenter(listener);
        return new IdTypeViewHolder(binding);
    }

    public void updateIdTypes(final List<? extends IdType> newIdTypes) {
        // With no previous list, every new position is announced as an insert; a null argument
        // throws at size().
        if (idTypes == null) {
            idTypes = newIdTypes;
            notifyItemRangeInserted(0, newIdTypes.size());
        } else {
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return idTypes.size();
                }

                @Override
                public int getNewListSize() {
                    return newIdTypes.size();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    IdType news = newIdTypes.get(newItemPosition);
                    IdType olds = idTypes.get(oldItemPosition);
                    // Contents are compared by id alone, the same test used by areItemsTheSame, so
                    // a matched row is never rebound even if other fields differ.
                    return Objects.equals(news.id, olds.id);
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    IdType old = idTypes.get(oldItemPosition);
                    IdType acronymVO = newIdTypes.get(newItemPosition);
                    return old.id == acronymVO.id;
                }
            });

            // Assigned before dispatch so that counts and binds triggered by the update see the
            // new list.
            idTypes = newIdTypes;

            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return idTypes == null ? 0 : idTypes.size();
    }
}
