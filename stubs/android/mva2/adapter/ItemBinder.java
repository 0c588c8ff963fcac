/*
 * Stand-in for MultiViewAdapter's ItemBinder (dev.ahamed.mva2:adapter), which no registry here
 * serves: creates and binds the view holders of the items it can bind. Only what the app calls.
 */
package mva2.adapter;

import android.view.ViewGroup;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

    public abstract VH createViewHolder(ViewGroup parent);

    /** Whether item is one of the models this binder shows. */
    public abstract boolean canBindData(Object item);

    public abstract void bindViewHolder(VH holder, M item);

    @SuppressWarnings("unchecked")
    final void bind(ItemViewHolder<?> holder, Object item) {
        ((ItemViewHolder<M>) holder).setItem((M) item);
        bindViewHolder((VH) holder, (M) item);
    }
}
