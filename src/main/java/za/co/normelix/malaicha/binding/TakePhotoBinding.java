/*
 * Binds a take-photo layout that has no variables. The static table assigns view ids to slots 1 to
 * 21 of the array that mapBindings fills, and slot 0 is filled without an id. The private
 * constructor casts each slot and passes it to GridLayoutBinding in that class's parameter order.
 * The dirty-flag methods share mDirtyFlags under the object's lock, so a requested rebind only
 * clears the flags.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class TakePhotoBinding extends GridLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The index order here is the lookup order, not the order of the constructor arguments; 21
        // ids plus slot 0 give the size of 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_take_photo_preview, 2);
        sViewsWithIds.put(R.id.layout_first_row, 3);
        sViewsWithIds.put(R.id.layout_first_row_dot, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.layout_second_row, 6);
        sViewsWithIds.put(R.id.layout_second_row_dot, 7);
        sViewsWithIds.put(R.id.layout_third_row, 8);
        sViewsWithIds.put(R.id.layout_third_row_dot, 9);
        sViewsWithIds.put(R.id.layout_forth_row, 10);
        sViewsWithIds.put(R.id.layout_forth_row_dot, 11);
        sViewsWithIds.put(R.id.layout_photos, 12);
        sViewsWithIds.put(R.id.image_view_photo_preview, 13);
        sViewsWithIds.put(R.id.layout_take_photo, 14);
        sViewsWithIds.put(R.id.image_view_photo, 15);
        sViewsWithIds.put(R.id.text_view_title, 16);
        sViewsWithIds.put(R.id.text_view_description, 17);
        sViewsWithIds.put(R.id.layout_dot, 18);
        sViewsWithIds.put(R.id.layout_first_dot, 19);
        sViewsWithIds.put(R.id.layout_second_dot, 20);
        sViewsWithIds.put(R.id.btn_next, 21);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings; after that, only invalidateAll
     * sets it, to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TakePhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GridLayoutBinding's parameter order. For example, btn_next in slot 21
        // comes first, and the description and title texts in slots 17 and 16 come last, so
        // reordering slots changes which field each view lands in.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[21],
                (ImageView) bindings[15],
                (ImageView) bindings[13],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[19],
                (ConstraintLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (ConstraintLayout) bindings[10],
                (RelativeLayout) bindings[11],
                (ConstraintLayout) bindings[12],
                (RelativeLayout) bindings[20],
                (ConstraintLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[8],
                (RelativeLayout) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[17],
                (TextView) bindings[16]);
        // Clears the tag on gridCellOne before setRootTag ties the root to this binding;
        // invalidateAll then requests the first bind.
        this.gridCellOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it just marks that a rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, executing only resets the flags, under the same lock
        // that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
