/*
 * Binds the reorder prompt's views and binds no data to them. The constructor maps seven slots
 * through the view id table, keeps the root ConstraintLayout and calls invalidateAll. The pass
 * that follows only clears the dirty flag, so hasPendingBindings turns false after the first
 * rebind and stays false until invalidateAll runs again.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class ReorderBindingImpl extends ReorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by view id; slot 0 is the root, located by its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.ic_cart_icon, 1);
        sViewsWithIds.put(R.id.txtReorderTransactionTitle, 2);
        sViewsWithIds.put(R.id.txtReorderMessage, 3);
        sViewsWithIds.put(R.id.reorderButtonLayout, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only one bit, 0x1, is used, meaning a refresh is pending.
     */
    private long mDirtyFlags = -1L;

    public ReorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ReorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored; the id and value are ignored and true is returned.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
