/*
 * Binds the prime dialog layout, which has no variables. The constructor maps five slots and
 * passes the confirm button, the root layout, the two images and the information text to the base
 * class, then tags the root. Its only dirty bit is 0x1: invalidateAll sets it and executeBindings
 * clears it and does nothing else.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class PrimeDialogBinding extends PrimeDialogBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are located by id; slot 0 is the root, which the base stores as
        // dialogLayout.
        sViewsWithIds.put(R.id.imageViewClose, 1);
        sViewsWithIds.put(R.id.imageViewMalaichaPrime, 2);
        sViewsWithIds.put(R.id.textViewDialogInformation, 3);
        sViewsWithIds.put(R.id.buttonConfirm, 4);
    }

    private long mDirtyFlags = -1L;

    public PrimeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private PrimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]);
        // dialogLayout is assigned inside the base constructor, so it is already set when this
        // line runs after super.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full refresh; no variable has a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value; executeBindings reads no variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all the binding work, and it makes hasPendingBindings report false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
