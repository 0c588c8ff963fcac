/*
 * Concrete home card binding that shows a HomeCardData's button text, title and image. setHomeCard
 * stores the card, marks bit 1 dirty and asks for a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the dirty bits under the lock and, if either bit is set, writes
 * all three values to the views. A null card still binds, pushing null text and a null image URL
 * to the views.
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

public class HomeCardBinding3 extends AbstractHomeCardBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds only groceriesLayout, found by id and placed in slot 4; slots 0–3 are the views that
     * mapBindings finds through their binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.groceriesLayout, 4);
    }

    /**
     * Bit 1 means the card changed and bit 2 means a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public HomeCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only this id sets the card; for any other id the method returns false and the value is
        // not stored.
        if (11 == variableId) {
            this.setHomeCard((HomeCardData) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setHomeCard(HomeCardData homeCard) {
        this.homeCard = homeCard;
        synchronized (this) {
            // Updated under the lock so it cannot interleave with executeBindings taking and
            // clearing the flags.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        // The rebind is scheduled, not run here, so several setHomeCard calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeCardData homeCard = this.homeCard;
        // Both the card bit (1) and the full-rebind bit (2) fall inside mask 3; for example, after
        // the constructor flags is 2, and 2 & 3 = 2, so every view is written once.
        long homeCardChanged = flags & 3L;
        String buttonText = null;
        String title = null;
        String imageUrl = null;
        if (homeCardChanged != 0L && homeCard != null) {
            buttonText = homeCard.getButtontext();
            title = homeCard.getTitle();
            imageUrl = homeCard.getImageurl();
        }
        if (homeCardChanged != 0L) {
            // titleText receives the button text, while subtitleText below receives the title.
            TextViewBindingAdapter.setText(this.titleText, buttonText);
            ViewExtensionsKt.hideIfBlank(this.titleText, buttonText);
            ViewExtensionsKt.loadImage(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            ViewExtensionsKt.hideIfBlank(this.subtitleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone is inside mask 3, so the next pass still writes
            // every view.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private HomeCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[3],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(view);
        // Marks everything dirty so that the first scheduled pass binds whatever card is set by
        // then, or nulls if none is.
        invalidateAll();
    }
}
