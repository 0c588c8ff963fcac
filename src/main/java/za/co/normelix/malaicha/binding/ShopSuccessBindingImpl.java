/*
 * Concrete binding for the success layout, whose root is a NestedScrollView. The public
 * constructor has mapBindings fill an eleven-slot array, with the root at slot 0 and the ids in
 * sViewsWithIds at slots 1 to 10. It then casts each slot to the type ShopSuccessBinding expects.
 * Dirty flags track only pending work: invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and setVariable stores nothing.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class ShopSuccessBindingImpl extends ShopSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here fix each view's place in the bindings array, so changing one means
     * changing the matching cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_continue_shopping, 1);
        sViewsWithIds.put(R.id.layout_image_view_close, 2);
        sViewsWithIds.put(R.id.image_view_close, 3);
        sViewsWithIds.put(R.id.layout_warning, 4);
        sViewsWithIds.put(R.id.warning_layout, 5);
        sViewsWithIds.put(R.id.image_view_warning, 6);
        sViewsWithIds.put(R.id.text_view_note, 7);
        sViewsWithIds.put(R.id.oderMessage, 8);
        sViewsWithIds.put(R.id.layout_btn_okay, 9);
        sViewsWithIds.put(R.id.shop, 10);
    }

    private final NestedScrollView mboundView0;
    private long mDirtyFlags;

    public ShopSuccessBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 11 is the array size: one slot for the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShopSuccessBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[3] (image_view_close) comes first as closeImage, and bindings[10] (shop)
        // becomes okayButton.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[8], (com.google.android.material.button.MaterialButton) bindings[10], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]);
        // -1 sets every bit until invalidateAll() lowers the flags to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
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
        // Work is pending while any dirty bit is set; with no variables, only the 0x1 bit from invalidateAll()
        // appears.
        synchronized (this) {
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
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
        return true;
    }

}
