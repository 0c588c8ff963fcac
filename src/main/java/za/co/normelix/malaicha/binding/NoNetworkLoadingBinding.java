/*
 * Binding for a loading layout with no variables: it maps the root FrameLayout and three child
 * views by id and hands the children to AbstractLoadingBinding. executeBindings only clears the
 * dirty flags, so a pass after invalidateAll writes nothing to the views.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.R;

public class NoNetworkLoadingBinding extends AbstractLoadingBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1–3 are the no-network container, the indicator layout and the AVLoadingIndicatorView;
     * slot 0 is the root, making 4 slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutContainerNoNetwork, 1);
        viewsWithIds.put(R.id.layout_indicator, 2);
        viewsWithIds.put(R.id.loading_indicator, 3);
    }

    private long dirtyFlags = -1L;
    /**
     * Slot 0 is cast to FrameLayout, so the layout root must be a FrameLayout.
     */
    private final FrameLayout noNetworkLayout;

    public NoNetworkLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here is bound to data, so the pass just marks the binding clean for
            // hasPendingBindings.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit meaning a full pass is due; no setter here sets any other bit.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private NoNetworkLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (View) bindings[1],
                (ConstraintLayout) bindings[2],
                (AVLoadingIndicatorView) bindings[3]);
        this.noNetworkLayout = (FrameLayout) bindings[0];
        this.noNetworkLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
