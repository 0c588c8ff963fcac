/*
 * Concrete data binding for the create-profile layout. The public constructor has
 * ViewDataBinding.mapBindings find nine views, using sViewsWithIds to place the views with ids in
 * fixed array slots. The private constructor hands those slots to AbstractCreateProfileBinding and
 * keeps the root NestedScrollView. No variables are stored, so the dirty flag only records that a
 * pass is pending, and executeBindings just clears it.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class CreateProfileBinding extends AbstractCreateProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, slots 1 to 8; slot 0 is the
        // root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutParentContainer, 1);
        sViewsWithIds.put(R.id.fragment_create_customer_profil_ll_container, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.fragment_cc_profile_created_bt_done, 7);
        sViewsWithIds.put(R.id.fragment_cc_profile_created_bt_get_full, 8);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private long mDirtyFlags;
    public CreateProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 9, sIncludes, sViewsWithIds));
    }
    private CreateProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object [] bindings) {
        // Slots 7 and 8 are the two buttons the base class keeps; the layouts and text views in
        // slots 1 to 6 are passed along but not stored by it.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8],
                (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root; setRootTag then records this binding
        // on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // 0x1 is the only flag this class uses; hasPendingBindings reports true until
            // executeBindings sets the flags back to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
