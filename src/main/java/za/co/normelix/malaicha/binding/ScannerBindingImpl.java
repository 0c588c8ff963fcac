/*
 * Binds the scanner screen's eight views and binds no data to them. Slots 1 to 7 are found through
 * the view id table, and slot 0, the root FrameLayout, through its tag. The constructor casts each
 * slot to the type the base class expects, then invalidates so a first pass runs, and that pass
 * only clears the pending flag.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import za.co.normelix.malaicha.R;

public class ScannerBindingImpl extends ScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the no-network container, is passed on as a plain View, so any view type in that
        // place is accepted.
        sViewsWithIds.put(R.id.layoutContainerNoNetwork, 1);
        sViewsWithIds.put(R.id.layout_scan_product, 2);
        sViewsWithIds.put(R.id.scanner_view, 3);
        sViewsWithIds.put(R.id.btn_scan, 4);
        sViewsWithIds.put(R.id.layout_close, 5);
        sViewsWithIds.put(R.id.image_view_close, 6);
        sViewsWithIds.put(R.id.text_view_product_name, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * A single bit, 0x1, signals a pending refresh; starting at -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ZXingScannerView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
        // Ignores the id and value and returns true.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written.
            mDirtyFlags = 0;
        }
    }
}
