/*
 * Binds a HomeCardData to a card. setCard stores the data, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then copies the card's button text, title and image URL into the views.
 * Only groceriesLayout is found by id. Flags are read and cleared under the object's lock, so a
 * set that lands during a bind is kept for the next pass.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBinding4 extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only id-mapped view; slots 0 to 3 hold the views whose tags the
        // constructor clears, so the array is sized 5.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
    }

    /**
     * Bit 0x1 marks a new card and 0x2 a full invalidation; -1 keeps the binding pending until it
     * is first executed.
     */
    private long dirtyFlags = -1L;

    public HomeCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
          mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
          (TextView) bindings[3],
          (CardView) bindings[0],
          (ConstraintLayout) bindings[4],
          (ImageView) bindings[2],
          (TextView) bindings[1]);
        // Clears the tags on the four views that executeBindings sets. setRootTag then ties the
        // root to this binding, and invalidateAll schedules the first bind.
        this.title.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the card variable, the same id setCard passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not taken, and a non-HomeCardData
        // value for id 11 fails the cast.
        if (11 == variableId) {
            setCard((HomeCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the card before setting the flag, so the rebind that requestRebind schedules reads
     * the new value. A null card is accepted and binds null text and a null URL.
     */
    public void setCard(HomeCardData Card) {
        this.homeCardData = Card;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setCard racing with this pass still
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeCardData card = this.homeCardData;
        java.lang.String cardButtonText = null;
        java.lang.String cardHeader = null;
        java.lang.String cardImageUrl = null;

        // Mask 0x3 covers both a new card and a full invalidation. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are bound with nulls
        // even before any card is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (card != null) {
                // read Card.buttontext
                cardButtonText = card.getButtontext();
                // read Card.title
                cardHeader = card.getTitle();
                // read Card.imageurl
                cardImageUrl = card.getImageurl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title view gets the card's button text and the subtitle view gets the card's
            // title, each followed by hideIfBlank with the same string; the image URL goes to
            // loadImage.
            TextViewBindingAdapter.setText(this.title, cardButtonText);
            ViewExtensionsKt.hideIfBlank(this.title, cardButtonText);
            ViewExtensionsKt.loadImage(this.image, cardImageUrl);
            TextViewBindingAdapter.setText(this.subtitle, cardHeader);
            ViewExtensionsKt.hideIfBlank(this.subtitle, cardHeader);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, which drops a pending 0x1. A rebind still
            // happens because 0x2 falls inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
