/*
 * Binds the exit dialog layout, which has no variables. The constructor maps six slots, with the
 * root at 0 and the other five by id, passes the two buttons, the image and the two text views to
 * the base, and keeps the root privately. Since there is nothing to bind, executeBindings only
 * clears the dirty flag, and invalidateAll and hasPendingBindings do no more than set or test that
 * single bit.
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

public class DialogExitBinding extends DialogExitBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All five non-root views are located by id in slots 1 to 5; slot 0 is the root passed in.
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.dialog_exit_bt_whatsapp, 4);
        sViewsWithIds.put(R.id.dialog_exit_bt_continue, 5);
    }

    private final ConstraintLayout dialogLayout;
    private long mDirtyFlags = -1L;

    public DialogExitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private DialogExitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (dialog_exit_bt_continue) goes first and slot 4 (dialog_exit_bt_whatsapp) second,
        // which is the order the base constructor assigns to continueButton and whatsappButton.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.dialogLayout = (ConstraintLayout) bindings[0];
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit 0x1 means everything; there is no per-variable bit.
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
        // Accepts any id without storing the value; executeBindings reads no variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, and it is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
