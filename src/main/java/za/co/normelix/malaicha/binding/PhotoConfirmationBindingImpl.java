/*
 * Builds the photo confirmation binding by mapping the inflated views into a 15-slot array and
 * passing them, cast, to the parent constructor in its parameter order. No data is bound:
 * setVariable stores nothing and executeBindings only clears the dirty flag. The flag exists so
 * hasPendingBindings reports whether the pass queued at construction has run.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class PhotoConfirmationBindingImpl extends PhotoConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 hold the four phot_confirmation_fragment_iv ids in order one to four, and the
     * parent stores them as ivOne through ivFour.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view_photo, 1);
        sViewsWithIds.put(R.id.fragment_photo_confirmation_layout_bt_close, 2);
        sViewsWithIds.put(R.id.layout_check_photo, 3);
        sViewsWithIds.put(R.id.text_view_check_photo, 4);
        sViewsWithIds.put(R.id.text_view_check_photo_sub, 5);
        sViewsWithIds.put(R.id.photo_list_container, 6);
        sViewsWithIds.put(R.id.phot_confirmation_fragment_iv_one, 7);
        sViewsWithIds.put(R.id.phot_confirmation_fragment_iv_two, 8);
        sViewsWithIds.put(R.id.phot_confirmation_fragment_iv_three, 9);
        sViewsWithIds.put(R.id.phot_confirmation_fragment_iv_four, 10);
        sViewsWithIds.put(R.id.layout_btn_bottom, 11);
        sViewsWithIds.put(R.id.btn_retake, 12);
        sViewsWithIds.put(R.id.btn_continue, 13);
        sViewsWithIds.put(R.id.photo_conf_arrow, 14);
    }
    private long mDirtyFlags = -1L;

    public PhotoConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PhotoConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments by position, not by name. Slot 11 (layout_btn_bottom) becomes
        // checkPhotoBox, slot 3 (layout_check_photo) becomes layoutBtnBottom, and the root at slot
        // 0 becomes layoutCheckPhoto.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[13]
                , (MaterialButton) bindings[12]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // layoutCheckPhoto holds the root, so this clears the root's plain tag before setRootTag
        // runs.
        this.layoutCheckPhoto.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // The constructor ends with this call, leaving the flag at 0x1 until the first
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
