/*
 * Binding for the warning layout that stores no variables. mapBindings fills eleven slots, ten of
 * them by id from sViewsWithIds, and the private constructor passes them to
 * AbstractWarningBinding. invalidateAll sets the dirty flag to 0x1, and executeBindings clears it
 * without writing anything to the views; hasPendingBindings reports that flag.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class WarningBinding extends AbstractWarningBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 10; slot 0 is not in the id map and is filled through its binding
        // tag.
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
    private long mDirtyFlags;
    public WarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes, sViewsWithIds));
    }
    private WarningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object [] bindings) {
        // Each slot is cast to the type the base constructor expects; slot 0 goes to the
        // layoutWarning parameter, the only one the base keeps.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[9], (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.TextView) bindings[7], (android.widget.Button) bindings[10],
                (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.layoutWarning.setTag(null);
        setRootTag(root);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing anything.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is no view state to write.
            mDirtyFlags = 0;
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 marks a pass as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
