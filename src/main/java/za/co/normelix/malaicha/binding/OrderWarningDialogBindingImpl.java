/*
 * Builds the order warning dialog binding by mapping the inflated views into a 10-slot array and
 * passing them, cast, to the parent constructor. No data is bound: setVariable accepts any id
 * without storing it and executeBindings only clears the dirty flag. hasPendingBindings reports
 * whether the pass queued by the constructor has run.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class OrderWarningDialogBindingImpl extends OrderWarningDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.shop maps to slot 9, which becomes btnShop, and
     * dialog_simple_two_button_layout_bv_no maps to slot 8, which becomes btnNo.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_warning, 1);
        sViewsWithIds.put(R.id.warning_layout, 2);
        sViewsWithIds.put(R.id.image_view_warning, 3);
        sViewsWithIds.put(R.id.text_view_note, 4);
        sViewsWithIds.put(R.id.cancel_dialog, 5);
        sViewsWithIds.put(R.id.oderMessage, 6);
        sViewsWithIds.put(R.id.layout_btn_okay, 7);
        sViewsWithIds.put(R.id.dialog_simple_two_button_layout_bv_no, 8);
        sViewsWithIds.put(R.id.shop, 9);
    }
    private long mDirtyFlags = -1L;

    public OrderWarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderWarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and goes in as the root argument, while warningLayout comes from slot
        // 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (MaterialButton) bindings[8]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
        );
        // Clears the plain tag of the warning_layout view at slot 2, not the tag of the root.
        this.warningLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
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
                // Construction ends here with the flag at 0x1, so hasPendingBindings is true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
