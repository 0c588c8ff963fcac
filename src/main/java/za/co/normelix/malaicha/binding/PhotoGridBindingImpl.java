/*
 * Binds a LinearLayout holding four groups of views to DashboardMenuBinding. Each group is a
 * ConstraintLayout with a TextView and a FrameLayout that wraps an ImageView. The layout has no
 * variables, so the constructor finds the seventeen views, clears the root's mapping tag, records
 * the binding on the root and schedules a pass that only resets mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class PhotoGridBindingImpl extends DashboardMenuBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each run of four consecutive slots belongs to one group, in the order container, text,
     * frame, image. The groups use slots 1 to 4, 5 to 8, 9 to 12 and 13 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_photo_one, 1);
        sViewsWithIds.put(R.id.text_view_photo_one, 2);
        sViewsWithIds.put(R.id.layout_image_photo_one, 3);
        sViewsWithIds.put(R.id.image_photo_one, 4);
        sViewsWithIds.put(R.id.layout_photo_two, 5);
        sViewsWithIds.put(R.id.text_view_photo_two, 6);
        sViewsWithIds.put(R.id.layout_image_photo_two, 7);
        sViewsWithIds.put(R.id.image_photo_two, 8);
        sViewsWithIds.put(R.id.layout_photo_three, 9);
        sViewsWithIds.put(R.id.text_view_photo_three, 10);
        sViewsWithIds.put(R.id.layout_image_photo_three, 11);
        sViewsWithIds.put(R.id.image_photo_three, 12);
        sViewsWithIds.put(R.id.layout_photo_four, 13);
        sViewsWithIds.put(R.id.text_view_photo_four, 14);
        sViewsWithIds.put(R.id.layout_image_photo_four, 15);
        sViewsWithIds.put(R.id.image_photo_four, 16);
    }

    public PhotoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root LinearLayout at 0 plus the sixteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PhotoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each view type the groups come in the order four, one, three, two, for example
        // images from slots 16, 4, 12 and 8. Adding a group therefore means changing both this
        // list and the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout is a superclass field. The root's mapping tag is cleared here once the views
        // have been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings() clears all bits without testing
                // them.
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

    // The layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
