/*
 * Binds a two-button dialog layout that has no data variables. Ids in the static table give slots
 * in the array filled by mapBindings. The private constructor hands slots 1 to 7 to
 * DialogTwoButtonBinding and keeps slot 0 as the root ConstraintLayout. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock, so a rebind
 * only sets and clears that field.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class DialogTwoButtonBinding2 extends DialogTwoButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 come from these ids; slot 0 is taken by the root layout, which is why
        // mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_simple_two_button_layout_iv, 1);
        sViewsWithIds.put(R.id.cancel_dialog, 2);
        sViewsWithIds.put(R.id.dialog_warning_two_button_layout_tv_header, 3);
        sViewsWithIds.put(R.id.dialog_deducted_amount_message, 4);
        sViewsWithIds.put(R.id.dialog_outstanding_amount_message, 5);
        sViewsWithIds.put(R.id.dialog_simple_two_button_layout_bv_no, 6);
        sViewsWithIds.put(R.id.dialog_simple_two_button_layout_bv_yes, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public DialogTwoButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
          mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogTwoButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. The deducted and
        // outstanding message texts in slots 4 and 5 come before the buttons in slots 6 and 7, and
        // the cancel image in slot 2 comes after the buttons.
        super(bindingComponent, root, 0,
          (ImageView) bindings[1],
          (TextView) bindings[4],
          (TextView) bindings[5],
          (MaterialButton) bindings[6],
          (MaterialButton) bindings[7],
          (ImageView) bindings[2],
          (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties the root to this binding, and invalidateAll
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
