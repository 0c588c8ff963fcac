/*
 * Binds a HomeCardData to the basket-style home card: the button text goes to titleText, the
 * subtitle to subtitleText and the image URL to the icon. setCardData stores the data, raises
 * dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2 instead. executeBindings takes and
 * clears the flags under the lock and redraws all three views when either bit is set. mDirtyFlags
 * is guarded by synchronizing on this binding.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBasketBinding extends AbstractHomeCardDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two inner layouts are looked up by id, in slots 4 and 5; slots 0 to 3 are found
        // through their binding tags, with slot 0 the root card.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
        sViewsWithIds.put(R.id.imgBasketLayout, 5);
    }
    private long mDirtyFlags;
    public HomeCardBasketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }
    private HomeCardBasketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object [] bindings) {
        // Slot 3 goes to the title parameter and becomes titleText, slot 2 becomes icon, and slot
        // 1, passed as action, becomes subtitleText.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.cardview.widget.CardView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[2],
                (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[1]);
        // The all-bits start value is overwritten by invalidateAll at the end of this constructor,
        // which leaves only 0x2.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (11 == variableId) {
            setCardData((HomeCardData) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setCardData(HomeCardData cardData) {
        this.cardData = cardData;
        synchronized(this) {
            // Example: a setCardData call before the first pass leaves 0x2 | 0x1 = 0x3; either bit
            // alone still passes the 0x3 mask below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeCardData cardData = this.cardData;
        java.lang.String cardDataAction = null;
        java.lang.String cardDataSubtitle = null;
        java.lang.String cardDataImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null cardData leaves all three strings null, and they are still written to the
            // views below, so the texts become empty.
            if (cardData != null) {
                // read cardData.buttontext
                cardDataAction = cardData.getButtontext();
                // read cardData.subtitle
                cardDataSubtitle = cardData.getSubtitle();
                cardDataImageUrl = cardData.getImageurl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The action text is set through TextViewBindingAdapter; hideIfBlank hides a blank one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataAction);
            ViewExtensionsKt.hideIfBlank(this.titleText, cardDataAction);
            ViewExtensionsKt.loadImage(this.icon, cardDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardDataSubtitle);
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
