/*
 * Binds the shop warning layout, which has no variables, onto ActionButtonBinding. The constructor
 * maps eight slots, seven by id plus the root, and passes them in the order the base constructor
 * expects. Binding work is limited to setting and clearing a single dirty bit.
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

public class ShopWarningBinding extends ActionButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 are found by these ids; slot 0 is the root passed in.
        sViewsWithIds.put(R.id.layout_warning, 1);
        sViewsWithIds.put(R.id.warning_layout, 2);
        sViewsWithIds.put(R.id.image_view_warning, 3);
        sViewsWithIds.put(R.id.text_view_note, 4);
        sViewsWithIds.put(R.id.oderMessage, 5);
        sViewsWithIds.put(R.id.layout_btn_okay, 6);
        sViewsWithIds.put(R.id.shop, 7);
    }

    private long mDirtyFlags = -1L;

    public ShopWarningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3 (warning image), 6 (layout_btn_okay), 0 (root), 1
        // (layout_warning), 5 (oderMessage), 7 (shop button), 4 (note text), 2 (warning_layout);
        // the base constructor decides which field gets each, so the two must change together.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (MaterialButton) bindings[7]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]);
        // Clears the tag on the base class's container view before the root is tagged with this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout, since there is no variable to track.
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
        // Every id is accepted and the value ignored; no variable feeds executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
