/*
 * Data-binding class for a signature screen inside a lockable scroll view, with message texts, a
 * signature area, clear and submit buttons, and an included progress layout bound as a
 * RippleLoadingBinding in the toolbar field. It has no variables of its own. Its binding work is
 * to forward the lifecycle owner, execution, pending checks and invalidation to that included
 * binding, so the two stay in step. The public constructor maps ten slots, and the private one
 * hands them to the superclass.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.utilities.LockableScrollView;

public class SignatureBinding extends AbstractScrollBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags;

    static {
        // Slot 1 contains one included layout, which is placed in slot 2 of the ten-entry bindings
        // array; the ids below take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"content_image_upload_progress_dialog"}, new int[]{2}, new int[]{R.layout.content_image_upload_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_signature_message, 3);
        sViewsWithIds.put(R.id.layout_customer_signature, 4);
        sViewsWithIds.put(R.id.textView9, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.layout_buttons, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public SignatureBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout is tied to the same lifecycle as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after this class's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this class has dirty bits or the included binding does.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated first, so the rebind requested next also refreshes it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    private SignatureBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialButton) bindings[8], (MaterialButton) bindings[9], (RippleLoadingBinding) bindings[2], (ConstraintLayout) bindings[7], (RelativeLayout) bindings[4], (LockableScrollView) bindings[0], (View) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        (this.layoutRoot = (ConstraintLayout) bindings[1]).setTag((Object) null);
        this.scrollView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
