/*
 * Fills an image home card from a HomeCardData: the card's button text goes into the title view,
 * and its image address is handed to ViewExtensionsKt.loadImage. setHomeCard stores the card under
 * variable id 11 and sets bit 0x1, and invalidateAll sets 0x2. executeBindings consumes both bits
 * and refreshes the two views when either is present.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardImageBindingImpl extends HomeCardImageBinding  {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image container has an id entry (slot 3); slots 0 to 2 are the card, image and
        // title.
        sViewsWithIds.put(R.id.layoutImageContainer, 3);
    }


    // Bits of the bound values that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    public HomeCardImageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids return false with no change.
        if (11 == variableId) {
            setHomeCard((HomeCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeCard(@androidx.annotation.Nullable HomeCardData HomeCard) {
        this.homeCard = HomeCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String homeCardTitle = null;
        String homeCardImageUrl = null;
        HomeCardData homeCard = this.homeCard;

        // Mask 0x3 covers a new card or a full invalidation. With a null card both values stay
        // null but are still passed to the title and the image helper.
        if ((dirtyFlags & 0x3L) != 0 && homeCard != null) {
            // read homeCard.buttontext

            homeCardTitle = homeCard.getButtontext();
            homeCardImageUrl = homeCard.getImageurl();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, homeCardTitle);
            ViewExtensionsKt.loadImage(this.imageView,homeCardImageUrl);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HomeCardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title and slot 1 the image, following the abstract constructor's
        // argument order.
        super(bindingComponent, root, 0, ((android.widget.TextView) bindings[2]), ((android.widget.ImageView) bindings[1]), ((androidx.cardview.widget.CardView) bindings[0]), ((android.widget.FrameLayout) bindings[3]));
        this.titleTextView.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned. It replaces the all-ones start value with 0x2 and
        // schedules the first fill.
        invalidateAll();
    }
}
