/*
 * Binds the terms screen's five views and binds no data to them. Slots 1 to 4 come from the view
 * id table, and slot 0, the root ConstraintLayout held as rootLayout, comes from its tag, which
 * the constructor clears. invalidateAll then queues a first pass that only resets the dirty flag.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class TermsAndConditionsBindingImpl2 extends TermsAndConditionsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.layout_terms_and_conditions, 2);
        sViewsWithIds.put(R.id.webViewTsAndCs, 3);
        sViewsWithIds.put(R.id.btn_terms_and_conditions, 4);
    }

    /**
     * Bit 0x1 is the only flag, meaning a refresh is pending.
     */
    private long mDirtyFlags = -1L;

    public TermsAndConditionsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private TermsAndConditionsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order: button, root, inner
        // layout, scroll view, WebView.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[1]
            , (WebView) bindings[3]
            );
        this.rootLayout.setTag(null);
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
        // The id and value are ignored and true is returned.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
