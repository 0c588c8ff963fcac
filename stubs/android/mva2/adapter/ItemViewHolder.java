/*
 * Stand-in for MultiViewAdapter's ItemViewHolder (dev.ahamed.mva2:adapter), which no registry here
 * serves: a RecyclerView.ViewHolder that knows the item it shows. Only what the app calls.
 */
package mva2.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {

    private M item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /** The item this holder was last bound to. */
    public M getItem() {
        return item;
    }

    void setItem(M item) {
        this.item = item;
    }
}
