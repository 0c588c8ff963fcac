/*
 * Gives AbstractTitleListBinding its views for a layout with no variables. The root
 * ConstraintLayout, the title TextView and the RecyclerView come from a three-slot mapBindings
 * array. The root is then tagged with this binding, and invalidateAll() schedules a pass that only
 * clears mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class TitleListBindingImpl extends AbstractTitleListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // text_view_title is slot 1 and recyclerView_list is slot 2. The root is slot 0, so the
        // array holds 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.recyclerView_list, 2);
    }

    public TitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first and the superclass stores it as rootLayout, so this class needs no
        // root field of its own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // The layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read, because nothing in the layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
