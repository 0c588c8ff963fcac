/*
 * Captures a warning dialog's views from its inflated layout without binding any data. The
 * constructor maps ten layout ids to slots 1 to 10, with the root at slot 0, fills the abstract
 * fields and calls invalidateAll. executeBindings then only clears the pending flag, so
 * hasPendingBindings turns false after the first rebind.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class WarningDialogBindingImpl extends WarningDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The private constructor indexes by these slot numbers, so an id and its cast must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_image_view_close, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.layout_warning, 3);
        sViewsWithIds.put(R.id.warning_layout, 4);
        sViewsWithIds.put(R.id.image_view_warning, 5);
        sViewsWithIds.put(R.id.text_view_note, 6);
        sViewsWithIds.put(R.id.oderMessage, 7);
        sViewsWithIds.put(R.id.layout_btn_okay, 8);
        sViewsWithIds.put(R.id.btn_please_call_me, 9);
        sViewsWithIds.put(R.id.shop, 10);
    }

    // Set while a rebind is pending; this layout binds no variables
    private long mDirtyFlags = -1L;

    public WarningDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eleven slots: the root ConstraintLayout and the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to update; clearing the flag is the whole job.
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
            // Any nonzero value marks a pending rebind, and 0x1 is used as that value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private WarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes contentLayout; slot 9 is the call-me button and slot 10 the
        // shop button.
        super(bindingComponent, root, 0, ((com.google.android.material.button.MaterialButton) bindings[9]), ((android.widget.ImageView) bindings[2]), ((android.widget.ImageView) bindings[5]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]), ((android.widget.TextView) bindings[7]), ((com.google.android.material.button.MaterialButton) bindings[10]), ((android.widget.TextView) bindings[6]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]));
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called last, so the pending flag is set only after every field is assigned.
        invalidateAll();
    }
}
