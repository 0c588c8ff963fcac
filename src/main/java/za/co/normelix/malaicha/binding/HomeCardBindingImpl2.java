/*
 * Shows one home screen card: a HomeCardData supplies a title, a subtitle and an image address.
 * setCard stores the card under variable id 11, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads and clears the bits and
 * refreshes the three views through TextViewBindingAdapter and helpers in ViewExtensionsKt.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBindingImpl2 extends AbstractHomeCardBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold the layouts with ids; slots 0 to 3 are the card, image, subtitle and
        // title.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
        sViewsWithIds.put(R.id.imgBasketLayout, 5);
    }

    // Bits of the bound values that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    public HomeCardBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: four bound views and the two id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only accepted variable; other ids return false.
        if (11 == variableId) {
            setCard((HomeCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(@androidx.annotation.Nullable HomeCardData card) {
        this.mHomeCardData = card;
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
        String cardTitle = null;
        String cardSubTitle=null;
        String cardImageUrl = null;
        HomeCardData card = this.mHomeCardData;

        // The title view shows getButtontext and the subtitle view shows getTitle. With a null
        // card all three values stay null and are still passed to the views and helpers below.
        if ((dirtyFlags & 0x3L) != 0 && card != null) {
            cardTitle = card.getButtontext();
            cardSubTitle = card.getTitle();
            cardImageUrl = card.getImageurl();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cardTitle);
            // hideIfBlank gets the title view and the same string that was just set on it.
            ViewExtensionsKt.hideIfBlank(this.title,cardTitle);
            ViewExtensionsKt.loadImage(this.image, cardImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, cardSubTitle);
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

    private HomeCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root. The argument order puts slot 3 into title, slot 2 into
        // subtitle and slot 1 into image.
        super(bindingComponent, root, 0, ((android.widget.TextView) bindings[3]), ((androidx.cardview.widget.CardView) bindings[0]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]), ((android.widget.ImageView) bindings[1]), ((android.widget.FrameLayout) bindings[5]), ((android.widget.TextView) bindings[2]));
        this.title.setTag(null);
        this.cardView.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are assigned. It replaces the all-ones start value with 0x2,
        // so the first rebind fills every view.
        invalidateAll();
    }
}
