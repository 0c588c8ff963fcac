/*
 * Hands the views of a layout with no variables to AbstractCreateCustomerBinding. The public
 * constructor has mapBindings fill a 16-slot array: slot 0 is the root and slots 1 to 15 follow
 * the id table. The private constructor casts fifteen views and passes them to the superclass,
 * keeps the root ConstraintLayout itself, tags the root and calls invalidateAll(). The binding
 * pass that follows only clears mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class CreateCustomerBindingImpl extends AbstractCreateCustomerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here index the bindings array. For example, the cancel and next button ids take
     * slots 14 and 15, which the constructor passes as the two MaterialButtons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.activity_create_customer_view, 2);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_cl_photo_container, 3);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_photo_id_iv_ph, 4);
        sViewsWithIds.put(R.id.textView17, 5);
        sViewsWithIds.put(R.id.imageView11, 6);
        sViewsWithIds.put(R.id.activity_create_customer_view_2, 7);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_cl_selfie_container, 8);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_photo_id_iv_ph_selfie, 9);
        sViewsWithIds.put(R.id.textView171, 10);
        sViewsWithIds.put(R.id.imageView19, 11);
        sViewsWithIds.put(R.id.activity_create_customer_view_3, 12);
        sViewsWithIds.put(R.id.activity_create_customer_view_4, 13);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_bt_cancel, 14);
        sViewsWithIds.put(R.id.fragment_create_customer_photo_bt_next, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CreateCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 16 is one more than the highest slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four plain Views come first, in slot order 2, 7, 12, 13, to match the superclass's
        // leading View parameters. The order of the casts must follow that parameter list exactly.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root layout, which the superclass does not take, so this class keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view after the root's mapping tag is cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit makes hasPendingBindings() report a pending pass until executeBindings() clears it.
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
            // No view depends on data, so the pass is only this reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
