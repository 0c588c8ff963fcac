/*
 * Home card binding for the groceries card layout, built on HomeCardContentBindingBase; it writes
 * a HomeCardData's button text, title and image URL into the card views. setHomeCard sets dirty
 * bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the
 * lock and rewrites all three views whenever either bit is present. Its slot mapping differs from
 * HomeCardBinding3: the image comes from slot 2 and the subtitle from slot 1.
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

public class HomeCardGroceriesBinding extends HomeCardContentBindingBase {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps groceriesLayout to slot 4, which goes to the base constructor as a ConstraintLayout;
     * the other four slots come from binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.groceriesLayout, 4);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until its first
     * pass.
     */
    private long dirtyFlags = -1L;

    public HomeCardGroceriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Returns true only for the card id; any other id returns false and the value is ignored.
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
            // Synchronized so that a set from another thread is either seen by the current
            // snapshot or left for the next one.
            this.dirtyFlags |= 1L;
        }

        // Uses the same id that setVariable accepts, so observers of that property learn that the
        // card changed.
        this.notifyPropertyChanged(11);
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
        // Mask 3 covers bit 1 (setHomeCard) and bit 2 (invalidateAll); with neither bit set, the
        // pass leaves the views alone.
        long homeCardChanged = flags & 3L;
        String buttonText = null;
        String title = null;
        String imageUrl = null;
        // A null card leaves all three strings null, and they are still pushed to the views below.
        if (homeCardChanged != 0L && homeCard != null) {
            buttonText = homeCard.getButtontext();
            title = homeCard.getTitle();
            imageUrl = homeCard.getImageurl();
        }
        if (homeCardChanged != 0L) {
            TextViewBindingAdapter.setText(this.cardTitle, buttonText);
            ViewExtensionsKt.hideIfBlank(this.cardTitle, buttonText);
            ViewExtensionsKt.loadImage(this.cardImage, imageUrl);
            TextViewBindingAdapter.setText(this.cardSubtitle, title);
            ViewExtensionsKt.hideIfBlank(this.cardSubtitle, title);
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
            // Replaces any pending bits with 2, which still passes the mask in executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private HomeCardGroceriesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the image and slot 1 the subtitle; swapping them would cast a TextView to
        // ImageView and throw ClassCastException.
        super(bindingComponent, view, 0,
                (TextView) bindings[3],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.cardTitle.setTag(null);
        this.cardView.setTag(null);
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);

        // Records this binding on the root view, where data binding's lookup from a view finds it.
        setRootTag(view);
        invalidateAll();
    }
}
