/*
 * Binds a HomeCardData to the groceries home card, on top of HomeCardSummaryBinding, whose view
 * fields and homeCard value it fills and uses. setCardData stores the data in homeCard, sets bit 1
 * and requests a rebind; invalidateAll sets bit 2. executeBindings swaps the flags to zero under
 * the lock. If either bit was set, it writes the button text, image URL and subtitle to the title,
 * image and subtitle views.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardGroceriesBinding2 extends HomeCardSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 6 are found by id; slots 0 to 3 come from binding tags, with slot 0 being the
        // root card.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivMalaicha, 4);
        sViewsWithIds.put(R.id.groceriesLayout, 5);
        sViewsWithIds.put(R.id.imgBasketLayout, 6);
    }

    /**
     * The -1 start value is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeCardGroceriesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HomeCardGroceriesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0,
                (android.widget.TextView) objects[3],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[5],
                (android.widget.ImageView) objects[1],
                (android.widget.FrameLayout) objects[6],
                (android.widget.ImageView) objects[4],
                (androidx.cardview.widget.CardView) objects[0],
                (android.widget.TextView) objects[2]);

        // Slots 4 to 6 were found by id rather than by tag, so only the tagged views have their
        // tags cleared here.
        this.titleTextView.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (11 == variableId) {
            setCardData((HomeCardData) value);
            return true;
        }
        return false;
    }

    public void setCardData(HomeCardData cardData) {
        this.homeCard = cardData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeCardData cardData = homeCard;
        String subtitle = null;
        String action = null;
        String imageUrl = null;

        // Example: a card set before the first pass gives 2 | 1 = 3, so dirty & 3 is 3 and all
        // views are written; with cardData null, the strings stay null and the views are still
        // written.
        long conditional = dirty & 3;
        if (conditional != 0 && cardData != null) {
            action = cardData.getButtontext();
            subtitle = cardData.getSubtitle();
            imageUrl = cardData.getImageurl();
        }

        if (conditional != 0) {
            // The action text goes to the title view through TextViewBindingAdapter; hideIfBlank
            // hides a blank one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, action);
            ViewExtensionsKt.hideIfBlank(this.titleTextView, action);
            ViewExtensionsKt.loadImage(this.imageView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the synchronized block keeps the read of mDirtyFlags under the
            // lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
