/*
 * Binds a HomeCardData to a card layout through the fields of HomeCardBinding. setHomeCard stores
 * the model and sets bit 0x1, invalidateAll sets 0x2, and executeBindings reads the button text,
 * title and image url and pushes them to the title, icon and subtitle views. Only the groceries
 * layout is found by id; the card, icon, subtitle and title fill slots 0 to 3 from binding tags.
 * Dirty state is shared under the instance lock, and each setter ends with a rebind request.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class HomeCardBinding2 extends HomeCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is the only view found by id; slots 0 to 3 hold the card root, icon, subtitle and
        // title.
        sViewsWithIds.put(R.id.groceriesLayout, 4);
    }

    /**
     * All bits set, so the binding is pending until invalidateAll in the constructor narrows the
     * value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }

    private HomeCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in the order 3 (title), 0 (card), 4 (groceries layout), 1 (icon), 2
        // (subtitle); reordering these casts changes which view each field holds.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        // Removes the binding-tag markers from the four tagged views so only the root keeps a tag.
        this.title.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, but both fall inside the 0x3 mask that
            // executeBindings tests, so one full pass covers either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the id for the homeCard variable; any other id returns false.
        if (11 == variableId) {
            setHomeCard((HomeCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeCard(@Nullable HomeCardData HomeCard) {
        this.homeCard = HomeCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Read and reset under the lock so a setHomeCard that runs during this pass re-marks bit
        // 0x1 and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field homeCard
        HomeCardData homeCard = this.homeCard;

        String homeCardButtontext = null;
        String homeCardImageurl = null;
        String homeCardTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null homeCard all three values stay null, so both text views receive null
            // text and loadImage receives a null url.
            if (homeCard != null) {
                // read homeCard.buttontext
                homeCardButtontext = homeCard.getButtontext();
                // read homeCard.title
                homeCardTitle = homeCard.getTitle();
                // read homeCard.imageurl
                homeCardImageurl = homeCard.getImageurl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // title receives buttontext and subtitle receives title. Each value goes to
            // both setText and hideIfBlank.
            TextViewBindingAdapter.setText(this.title, homeCardButtontext);
            ViewExtensionsKt.hideIfBlank(this.title, homeCardButtontext);
            // The image url goes to loadImage on every pass through this block, including the
            // first pass after construction, when no model is set.
            ViewExtensionsKt.loadImage(this.icon, homeCardImageurl);
            TextViewBindingAdapter.setText(this.subtitle, homeCardTitle);
            ViewExtensionsKt.hideIfBlank(this.subtitle, homeCardTitle);
        }
    }

}
