/*
 * Concrete binding for the terms layout, whose only bound value is the accepted flag that drives
 * the check box. The public constructor maps a nine-slot array, in which the check box fills slot
 * 1 although sViewsWithIds lists nothing for that slot, and passes the views to
 * TermsAndConditionsBinding. setAccepted sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and calls
 * setChecked when either bit was set.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_terms_and_cs, 2);
        sViewsWithIds.put(R.id.text_view_terms, 3);
        sViewsWithIds.put(R.id.text_view_terms_and_condition_heading, 4);
        sViewsWithIds.put(R.id.layout_terms_and_conditions, 5);
        sViewsWithIds.put(R.id.text_view_terms_and_condition, 6);
        sViewsWithIds.put(R.id.fragment_create_customer_ter_n_con_bt_cancel, 7);
        sViewsWithIds.put(R.id.fragment_create_customer_ter_n_con_bt_verify, 8);
    }

    private final NestedScrollView mboundView0;
    private long mDirtyFlags;

    public TermsAndConditionsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TermsAndConditionsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[1], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.webkit.WebView) bindings[6], (android.widget.TextView) bindings[4]);
        // -1 marks everything dirty until invalidateAll below narrows it to 0x2.
        this.mDirtyFlags = -1;
     termsCheckBox.setTag(null);
        mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means a setAccepted during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setAccepted(true) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // box is written as checked.
        boolean item = accepted;
        // checked state follows the accepted flag
        if ((dirtyFlags & 0x3L) != 0) {
             // The 0x3 mask covers the accepted bit (0x1) and the initial bit (0x2) from invalidateAll(). The
             // box is therefore written on the first pass even if setAccepted never ran.
             androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, item);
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
            // 0x2 is kept apart from the accepted bit so that a full refresh is flagged even when
            // accepted has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the same id that setAccepted passes to notifyPropertyChanged(). A null Boolean here throws
        // NullPointerException when unboxed.
        if (9 == variableId) {
            setAccepted((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccepted(boolean Accepted) {
        accepted = Accepted;
        synchronized (this) {
            // OR keeps the 0x2 bit if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
