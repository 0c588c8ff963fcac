/*
 * Data-binding class for an out-of-stock screen with a close control, a warning area, message
 * texts, a WebView and delete buttons. It has no variables, so its binding only looks up the
 * views. The public constructor maps eleven slots from the layout, and the private one passes
 * them, cast to their view types, to the superclass. invalidateAll sets a dirty bit and
 * executeBindings clears it without touching any view.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class OutOfStockBinding extends AbstractWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_image_view_close, 1);
        OutOfStockBinding.sViewsWithIds.put(R.id.image_view_close, 2);
        OutOfStockBinding.sViewsWithIds.put(R.id.layout_warning, 3);
        OutOfStockBinding.sViewsWithIds.put(R.id.warning_layout, 4);
        OutOfStockBinding.sViewsWithIds.put(R.id.image_view_warning, 5);
        OutOfStockBinding.sViewsWithIds.put(R.id.text_view_note, 6);
        OutOfStockBinding.sViewsWithIds.put(R.id.textViewMessage, 7);
        OutOfStockBinding.sViewsWithIds.put(R.id.webViewOutOfStockItems, 8);
        OutOfStockBinding.sViewsWithIds.put(R.id.buttonDeleteItems, 9);
        OutOfStockBinding.sViewsWithIds.put(R.id.buttonDelete, 10);
    }

    public OutOfStockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, OutOfStockBinding.sIncludes, OutOfStockBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and stores nothing, since there are no variables here to set.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    private OutOfStockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // The slot order must match the order of the superclass constructor's parameters; slot 0
        // is the root.
        super(bindingComponent, view, 0, (MaterialButton) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[4], (WebView) bindings[8]);
        // Starts with all bits set, which invalidateAll narrows to 1, so hasPendingBindings stays
        // true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
