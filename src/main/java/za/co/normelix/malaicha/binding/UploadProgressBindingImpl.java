/*
 * Binds an upload progress screen's nine views, including a RippleBackground and a ProgressBar,
 * and binds no data to them. Slots 1 to 8 come from the view id table, and the root RelativeLayout
 * in slot 0 comes from its tag. The constructor passes all nine views to the base class, clears
 * the tag on contentLayout and invalidates so a first pass runs, which only clears the pending
 * flag.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

import za.co.normelix.malaicha.R;

public class UploadProgressBindingImpl extends RippleLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.text_view_progress, 2);
        sViewsWithIds.put(R.id.text_view_images, 3);
        sViewsWithIds.put(R.id.layout_hold, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.image_view_progress, 6);
        sViewsWithIds.put(R.id.text_view_upload, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    /**
     * One bit, 0x1, marks a pending refresh; -1 keeps it pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public UploadProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private UploadProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slots 4 and 0 are both
        // RelativeLayouts, so swapping them would still compile and run, with the two views mixed
        // up.
        super(bindingComponent, root, 0
            , (RippleBackground) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.contentLayout.setTag(null);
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
            // Nothing is bound, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
