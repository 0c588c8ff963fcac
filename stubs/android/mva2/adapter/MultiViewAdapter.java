/*
 * Stand-in for MultiViewAdapter (dev.ahamed.mva2:adapter), which no registry here serves: a
 * RecyclerView adapter over sections of items, each row made and bound by the first registered
 * ItemBinder that can bind its item. Only what the app calls.
 */
package mva2.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiViewAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {

    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
    private final List<ListSection<?>> sections = new ArrayList<>();

    public void registerItemBinders(ItemBinder<?, ?>... itemBinders) {
        binders.addAll(Arrays.asList(itemBinders));
    }

    public void addSection(ListSection<?> section) {
        section.adapter = this;
        sections.add(section);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ListSection<?> section : sections) count += section.items.size();
        return count;
    }

    /** The view type is the index of the binder for the item at position. */
    @Override
    public int getItemViewType(int position) {
        Object item = item(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) return i;
        }
        throw new IllegalStateException("No ItemBinder registered for " + item);
    }

    @NonNull
    @Override
    public ItemViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<?> holder, int position) {
        binders.get(holder.getItemViewType()).bind(holder, item(position));
    }

    private Object item(int position) {
        for (ListSection<?> section : sections) {
            if (position < section.items.size()) return section.items.get(position);
            position -= section.items.size();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }
}
