/*
 * Fills a home screen card from a HomeCardData value. The card's button text goes to titleText,
 * its title goes to subtitleText and its image URL goes to iconImage through loadImage, with each
 * text passed to hideIfBlank. setCardData, or setVariable with id 11, stores the card and requests
 * a rebind. executeBindings clears the dirty bits under the lock and applies the values when
 * either the card bit or the full-refresh bit is set.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class HomeCardBindingImpl extends HomeCardBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the groceries layout needs an id lookup. Slots 0 to 3 are found by binding tags,
        // and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
    }

    /**
     * Bit 0x1 marks a new card and bit 0x2 a full refresh; -1 sets every bit, so a pass is pending
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public HomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private HomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that isn't a HomeCardData throws ClassCastException.
        if (11 == variableId) {
            setCardData((za.co.normelix.malaicha.db.model.HomeCardData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardData(@Nullable za.co.normelix.malaicha.db.model.HomeCardData CardData) {
        this.mCardData = CardData;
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
        java.lang.String cardDataTitle = null;
        java.lang.String cardDataImageurl = null;
        java.lang.String cardDataButtontext = null;
        za.co.normelix.malaicha.db.model.HomeCardData cardData = this.mCardData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, all three values stay null and are passed on as null to the
                // text and image helpers below.
                if (cardData != null) {
                    // read cardData.buttontext
                    cardDataButtontext = cardData.getButtontext();
                    // read cardData.title
                    cardDataTitle = cardData.getTitle();
                    // read cardData.imageurl
                    cardDataImageurl = cardData.getImageurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataButtontext);
            // hideIfBlank runs after the plain setText and hides titleText when the text is blank.
            za.co.normelix.malaicha.utilities.ViewExtensionsKt.hideIfBlank(this.titleText, cardDataButtontext);
            // The image is requested on every dirty pass, even when the URL is the same as on the
            // previous pass.
            za.co.normelix.malaicha.utilities.ViewExtensionsKt.loadImage(this.iconImage, cardDataImageurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardDataTitle);
            za.co.normelix.malaicha.utilities.ViewExtensionsKt.hideIfBlank(this.subtitleText, cardDataTitle);
        }
    }
}
