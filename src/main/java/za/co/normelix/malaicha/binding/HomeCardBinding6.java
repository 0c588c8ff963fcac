/*
 * Binds a HomeCardData to a plain home card: the title, subtitle and image URL are read from the
 * data and written to titleText, subtitleText and icon. setCardData marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, then
 * updates all three views if either bit was set. The dirty state is guarded by synchronizing on
 * this binding.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBinding6 extends AbstractHomeCardBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the four slots only from views carrying binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags;
    public HomeCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object [] bindings) {
        // Slot 1 is the icon and slot 0 the root card; through the base constructor, slot 3 ends
        // up in titleText and slot 2 in subtitleText.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 11 is the cardData variable id, the same id setCardData passes to notifyPropertyChanged;
        // any other id returns false, so the caller knows it was not handled.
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
        java.lang.String cardDataSubtitle = null;
        java.lang.String cardDataTitle = null;
        java.lang.String cardDataImageUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // If cardData is null, the three strings stay null and the views are still updated
            // with null.
            if (cardData != null) {
                // read cardData.subtitle
                cardDataSubtitle = cardData.getSubtitle();
                // read cardData.title
                cardDataTitle = cardData.getTitle();
                // read cardData.imageUrl
                cardDataImageUrl = cardData.getImageurl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImage(this.icon, cardDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataTitle);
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
            // This overwrites rather than ORs, dropping a pending 0x1; the 0x3 mask treats both
            // bits alike, so the next pass still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
