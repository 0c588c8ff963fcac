/*
 * Binds one HomeCardData to a logo row. bindData, or setVariable with id 11, stores the data, sets
 * a dirty bit and schedules a rebind. executeBindings later writes the data's title and subtitle
 * into the two text views. The flags word is shared by bindData, invalidateAll and
 * executeBindings, and is only read or written under the instance lock.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;

public class RowLogoTitleSubtitleBindingImpl extends RowLogoTitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card at slot 0 is the root, and the title and subtitle at slots 2 and 1 are found
        // through their layout tags, so only the logo and the arrow need id entries.
        sViewsWithIds.put(R.id.imageViewLogo, 3);
        sViewsWithIds.put(R.id.rightArrow, 4);
    }
    // bit 0: homeCardData changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public RowLogoTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowLogoTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is logo from slot 3, card from 0, arrow from 4, title from 2 and
        // subtitle from 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.card.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 11 is the binding id of the homeCardData variable
        if (11 == variableId) {
            bindData((HomeCardData) value);
        }
        else {
            // Other ids return false and leave the stored data unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindData(HomeCardData homeCardData) {
        this.homeCardData = homeCardData;
        synchronized(this) {
            // The OR lets a pending 0x2 from invalidateAll survive, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a bindData call during the pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
            HomeCardData homeCardData = this.homeCardData;

        String homeCardDataTitle = null;
        String homeCardDataSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both strings null, so both text views are set to null text.
                if (homeCardData != null) {
                    // read homeCardData.title
                    homeCardDataTitle = homeCardData.getTitle();
                    // read homeCardData.subtitle
                    homeCardDataSubtitle = homeCardData.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, homeCardDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, homeCardDataSubtitle);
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
                // Either bit passes the 0x3 mask in executeBindings, so the first pass after
                // construction writes the views even when no data has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
