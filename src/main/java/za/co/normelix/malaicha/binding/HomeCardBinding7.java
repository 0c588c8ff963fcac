/*
 * Data-binding class for a home card: it takes one HomeCardData object and writes its button text,
 * title and image URL into the card's views. Setters and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and it pushes values to the views only when a relevant bit was set. The public
 * constructor finds the six views in the layout and hands them to the superclass through the
 * private constructor.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBinding7 extends AbstractHomeCardSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.groceriesLayout, 4);
        HomeCardBinding7.sViewsWithIds.put(R.id.imgBasketLayout, 5);
    }

    public HomeCardBinding7(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, HomeCardBinding7.sIncludes, HomeCardBinding7.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted, the same id this class passes to notifyPropertyChanged for the
        // card data. Any other id returns false, so the caller knows it was not handled.
        if (11 == variableId) {
            this.setHomeCardData((HomeCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeCardData(@Nullable final HomeCardData cardData) {
        this.cardData = cardData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once, so a single pass uses one object even if the setter runs again
        // meanwhile.
        final HomeCardData cardData = this.cardData;
        String cardDataGetButtontext = null;
        String cardDataGetTitle = null;
        String cardDataGetImageurl = null;
        // 0x1: card data changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0x0L && cardData != null) {
            cardDataGetButtontext = cardData.getButtontext();
            cardDataGetTitle = cardData.getTitle();
            cardDataGetImageurl = cardData.getImageurl();
        }
        // When a bit is dirty but the data is null, all three locals stay null. The texts are then
        // set to null, hideIfBlank gets null for titleText, and loadImage gets a null URL.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Note the pairing: titleText shows the button text, while subtitleText shows the
            // title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cardDataGetButtontext);
            ViewExtensionsKt.hideIfBlank(this.titleText, cardDataGetButtontext);
            ViewExtensionsKt.loadImage(this.icon, cardDataGetImageurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, cardDataGetTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private HomeCardBinding7(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3], (CardView) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[2], (FrameLayout) bindings[5], (TextView) bindings[1]);
        // Starts with all bits set; invalidateAll then replaces them with the full-rebind bit 0x2,
        // so the first executeBindings fills every view.
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.card.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
