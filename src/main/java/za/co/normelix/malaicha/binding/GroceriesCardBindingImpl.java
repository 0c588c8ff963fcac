/*
 * Binds one HomeCardData to a groceries card. setHomeCardData, or setVariable with id 11, stores
 * the data, sets a dirty bit and schedules a rebind. executeBindings later reads the button text,
 * title and image URL and writes them to the views. The flags word is shared by the setter,
 * invalidateAll and executeBindings, and is only touched under the instance lock. The button text
 * goes into the title view and the title goes into the subtitle view.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class GroceriesCardBindingImpl extends GroceriesCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only groceriesLayout needs an id entry. mapBindings finds the image, subtitle and title
        // at slots 1 to 3 through their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
    }
    // bit 0: homeCardData changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public GroceriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroceriesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.title.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 11 is the binding id of the homeCardData variable
        if (11 == variableId) {
            setHomeCardData((HomeCardData) value);
        }
        else {
            // Any other id returns false and leaves the stored data unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCardData(HomeCardData homeCardData) {
        this.homeCardData = homeCardData;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so a data change after invalidateAll leaves
            // both bits set, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            HomeCardData homeCardData = this.homeCardData;

        String homeCardDataButtontext = null;
        String homeCardDataTitle = null;
        String homeCardDataImageurl = null;

        // Either bit passes the 0x3 mask. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the first pass fills the views even before any data is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no data the three strings stay null, so both texts are set to null and the
                // image gets a null URL.
                if (homeCardData != null) {
                    // read homeCardData.buttontext
                    homeCardDataButtontext = homeCardData.getButtontext();
                    // read homeCardData.title
                    homeCardDataTitle = homeCardData.getTitle();
                    // read homeCardData.imageurl
                    homeCardDataImageurl = homeCardData.getImageurl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, homeCardDataButtontext);
            ViewExtensionsKt.hideIfBlank(this.title, homeCardDataButtontext);
            ViewExtensionsKt.loadImage(this.image, homeCardDataImageurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, homeCardDataTitle);
            ViewExtensionsKt.hideIfBlank(this.subtitle, homeCardDataTitle);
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
                // Assigns rather than ORs, which drops a pending data bit; the update is the same,
                // because either bit triggers the full one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
