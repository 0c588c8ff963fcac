/*
 * Binds a photo-check layout that has no variables. The static table maps view ids to slots in the
 * array that mapBindings fills, and the private constructor casts those slots and passes them to
 * the base class in its parameter order. The dirty-flag methods let the data binding framework
 * schedule and clear a rebind that sets no view.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class CheckPhotoBinding extends CheckPhotoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its index in the bindings array. Slot 0 is not in the table, and the
        // constructor reads it as the RelativeLayout stored in secondLayout, so an array size of 8
        // covers slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_photo, 1);
        sViewsWithIds.put(R.id.layout_close, 2);
        sViewsWithIds.put(R.id.layout_check_photo, 3);
        sViewsWithIds.put(R.id.text_view_check_photo, 4);
        sViewsWithIds.put(R.id.layout_btn_bottom, 5);
        sViewsWithIds.put(R.id.btn_retake, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }

    /**
     * Starts at -1, with every bit set, so a binding counts as pending before its first
     * executeBindings; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public CheckPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
          mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects. For example, slot 7 (btn_continue)
     * becomes firstButton and slot 6 (btn_retake) becomes secondButton, so swapping the slots
     * swaps the buttons.
     */
    private CheckPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
          (MaterialButton) bindings[7],
          (MaterialButton) bindings[6],
          (ImageView) bindings[1],
          (ConstraintLayout) bindings[5],
          (ConstraintLayout) bindings[3],
          (RelativeLayout) bindings[2],
          (RelativeLayout) bindings[0],
          (TextView) bindings[4]);
        // Clears the tag on the slot-0 view before setRootTag ties the root to this binding;
        // invalidateAll then marks the binding dirty and requests the first rebind.
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class sets; it just marks that a rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * No variable id is handled, yet true is returned for every id, so a caller setting any
     * variable sees success while nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, under the same lock as invalidateAll, because there are no
        // expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
