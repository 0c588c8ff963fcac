/*
 * Binds a Category to a list-item layout. The constructor maps the inflated view tree into a
 * six-slot array, passes the views to the base class and marks everything dirty. setCategory
 * stores the model, sets bit 0x1 and requests a rebind; executeBindings later copies the category
 * title into categoryName. mDirtyFlags is shared between the setters and executeBindings under the
 * instance lock, with bit 0x2 standing for a full invalidation.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.network.Category;

public class CategoryItemBinding extends CategoryItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are filled by looking up these ids; slots 0 and 1 (the root layout and
        // categoryName) are left to mapBindings to find through the layout's binding tags.
        sViewsWithIds.put(R.id.guidelineLeft, 2);
        sViewsWithIds.put(R.id.category_icon, 3);
        sViewsWithIds.put(R.id.guidelineImageLeft, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, and the slot order here
        // fixes which view each base field points to.
        super(bindingComponent, root,
                0,
                (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , (ImageView) bindings[5]);
        // Clears the binding-tag markers that mapBindings used to locate these two views before
        // the root is tagged with this binding.
        this.categoryName.setTag(null);
        this.layoutCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; that loses nothing because
            // executeBindings tests the mask 0x3, which either bit satisfies.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 10 is the id for the category variable; any other id returns false so the caller can
        // tell that this layout has no such variable.
        if (10 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step: a setter that runs during this pass sets its bit
        // again and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field category
        Category category = this.category;

        String CategoryTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title
        // is read and written even though no category was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null category leaves CategoryTitle null, so categoryName is given null text rather
            // than keeping the previous title.
            if (category != null) {
                // read category.title
                CategoryTitle = category.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, CategoryTitle);
        }
    }

}
