/*
 * Concrete binding for a layout with a FrameLayout root and a loading indicator. The public
 * constructor has mapBindings walk the root into a four-slot array, with the root at slot 0 and
 * the ids in sViewsWithIds at slots 1 to 3, and then hands those views to LoadingIndicatorBinding.
 * mDirtyFlags records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class NoNetworkBindingImpl extends LoadingIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; every slot number must stay below the
     * size 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainerNoNetwork, 1);
        sViewsWithIds.put(R.id.layout_indicator, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public NoNetworkBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoNetworkBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.wang.avi.AVLoadingIndicatorView) bindings[3]);
        // -1 sets every bit until invalidateAll() below lowers the flags to the single 0x1 bit.
        this.mDirtyFlags = -1;
     mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    // no variables to bind; only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After the constructor's invalidateAll this stays true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

}
