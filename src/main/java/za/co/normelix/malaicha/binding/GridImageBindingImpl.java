/*
 * Binds the grid_image layout, a CardView root with one ImageView, to AbstractGridImageBinding.
 * setVariable accepts only id 11 and sends it to setHomeCardData, which stores nothing. Each
 * binding pass therefore just clears mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class GridImageBindingImpl extends AbstractGridImageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivMalaicha is slot 1 and the CardView root takes slot 0, which gives the array size of 2
        // below.
        sViewsWithIds.put(R.id.ivMalaicha, 1);
    }

    public GridImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GridImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The superclass set cardView from slot 0, so its mapping tag can be cleared here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 carries no meaning of its own here, because executeBindings() clears every bit without
                // reading them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(11, data) returns true. setVariable(15, data) returns false and
        // changes nothing. A value of another type for id 11 fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setHomeCardData((za.co.normelix.malaicha.db.model.HomeCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Nothing in the layout is bound from this variable
    @Override
    public void setHomeCardData(za.co.normelix.malaicha.db.model.HomeCardData HomeCardData) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass reads no flags because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
