/*
 * Binds the no-network screen, which includes a content_indicator layout as a nested
 * ContentIndicatorBinding. setIndicatorValue stores an Integer and sets bit 0x2; invalidateAll
 * sets 0x4 and also invalidates the nested binding. executeBindings pushes the value to the
 * indicator when either bit is set. It then always runs the nested binding's pending work, so the
 * parent and child update in one pass.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class NoNetworkBinding extends AbstractNoNetworkBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included content_indicator layout sits inside slot 1, and its binding is placed in
        // slot 3 of the six-slot array.
        sIncludes.setIncludes(1
                , new String[] {"content_indicator"}
                , new int[] {3}
                , new int[] {za.co.normelix.malaicha.R.layout.content_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainerNoNetwork, 2);
        sViewsWithIds.put(R.id.layout_create_account, 4);
        sViewsWithIds.put(R.id.container_create_account, 5);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private long mDirtyFlags;
    public NoNetworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }
    private NoNetworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object [] bindings) {
        // Slot 1 becomes container and slot 3 the included indicator binding; slots 2, 4 and 5 are
        // passed to the base but not kept.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (ContentIndicatorBinding) bindings[3],
                (View) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included indicator binding shares this binding's lifecycle owner.
        indicator.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (14 == variableId) {
            setIndicatorValue((Integer) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setIndicatorValue(Integer indicatorValue) {
        this.indicatorValue = indicatorValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer indicatorValue = this.indicatorValue;

        // A null indicatorValue is passed to setProgress unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                this.indicator.setProgress(indicatorValue);
        }
        // Runs outside the flag check, so changes pending in the nested binding are flushed even
        // when this binding's own flags are zero.
        ViewDataBinding.executeBindingsOn(indicator);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass redraw both layouts.
        indicator.invalidateAll();
        requestRebind();
    }
}
