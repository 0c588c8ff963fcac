/*
 * Binds a layout whose root is a NestedScrollView. Inside it, a ConstraintLayout holds a header
 * TextView and a RecyclerView, and these three views are passed to RecyclerHeaderBinding. The
 * layout declares no variables, so after the constructor schedules one pass through
 * invalidateAll(), executeBindings() only clears mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class DeliveryMethodsBindingImpl extends RecyclerHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDeliveryMethodsHeader, 1);
        sViewsWithIds.put(R.id.constraintLayoutDeliveryMethods, 2);
        sViewsWithIds.put(R.id.recyclerViewDeliveryMethods, 3);
    }
    /**
     * The scroll view root is slot 0 and is not passed to the superclass, so this class holds it.
     */
    private final androidx.core.widget.NestedScrollView scrollView;

    public DeliveryMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the order container, list, header, which is slots 2, 3, 1. This
        // order must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true until the next pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
