/*
 * Builds the delete-recipient dialog binding from an inflated view tree in three steps. View ids
 * are mapped to array slots, the slots are cast and handed to the parent constructor in its
 * parameter order, and a first bindings pass is scheduled. No data is bound, so the dirty flag
 * only records whether that pass is still pending, and executeBindings just clears it.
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

public class DeleteRecipientDialogBindingImpl extends DeleteRecipientDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, btnNoDelete lands at slot
     * 10, which the private constructor casts and passes as the first button argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_image_view_close, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.layout_warning, 3);
        sViewsWithIds.put(R.id.warning_layout, 4);
        sViewsWithIds.put(R.id.image_view_warning, 5);
        sViewsWithIds.put(R.id.text_view_note, 6);
        sViewsWithIds.put(R.id.deleteRecipientMessage, 7);
        sViewsWithIds.put(R.id.layout_btn_okay, 8);
        sViewsWithIds.put(R.id.btnYesDelete, 9);
        sViewsWithIds.put(R.id.btnNoDelete, 10);
    }
    private long mDirtyFlags = -1L;

    public DeleteRecipientDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills an 11-slot array, with slot 0 holding
        // the root and slots 1 to 10 holding the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeleteRecipientDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]
        );
        // Clears the plain tag of the root view, which is layoutRoot at slot 0, once mapping has
        // used it and before setRootTag attaches this binding.
        this.layoutRoot.setTag(null);

        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until the
        // first pass runs.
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
            // Nothing is written to any view here; clearing the flag is the whole pass.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
