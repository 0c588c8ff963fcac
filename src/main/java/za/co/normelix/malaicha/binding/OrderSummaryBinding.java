/*
 * Binds the order summary screen to catalog Data and a page index, and drives an included
 * total_layout binding. setCatalogData and setPageIndex each store a value, set a dirty bit and
 * request a rebind. executeBindings turns the banking-customer flag into layoutBody's visibility
 * and the page index into feeText's goods text, then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach transactionDetails, keeping the included
 * layout in step with this one.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.catalog.Data;

public class OrderSummaryBinding extends CatalogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds an included total_layout whose binding goes into slot 4; the 25 matches the
        // number of slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                1,
                new String[]{"total_layout"},
                new int[]{4},
                new int[]{R.layout.total_layout});
        // Ids map to slots 5 to 24; slots 0 to 4 are filled through view tags and the include
        // instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.imageViewHpLogo, 6);
        sViewsWithIds.put(R.id.text_view_account_title, 7);
        sViewsWithIds.put(R.id.text_view_account, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.layoutRecipient, 10);
        sViewsWithIds.put(R.id.recipient_initials, 11);
        sViewsWithIds.put(R.id.txt_view_recipient, 12);
        sViewsWithIds.put(R.id.textViewRecipientMsisdn, 13);
        sViewsWithIds.put(R.id.layoutAddress, 14);
        sViewsWithIds.put(R.id.imageDeliveryMethod, 15);
        sViewsWithIds.put(R.id.textViewDeliveryMethodName, 16);
        sViewsWithIds.put(R.id.textViewDeliveryMethodDescription, 17);
        sViewsWithIds.put(R.id.containerFooter, 18);
        sViewsWithIds.put(R.id.dividerSlim, 19);
        sViewsWithIds.put(R.id.constraintLayoutButtonContainer, 20);
        sViewsWithIds.put(R.id.btn_edit_order, 21);
        sViewsWithIds.put(R.id.btn_confirm, 22);
        sViewsWithIds.put(R.id.shadow, 23);
        sViewsWithIds.put(R.id.mainProgressBar, 24);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    /**
     * Bits are 0x2 for catalog data, 0x4 for page index and 0x8 for full invalidation; 0x10 to
     * 0x80 are set only on the local copy inside executeBindings. Starting at -1 keeps the screen
     * pending until it is first bound.
     */
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding. Views are passed in the base
        // class's parameter order, with the included binding from slot 4 in the middle.
        super(bindingComponent, root,
                1,
                (MaterialButton) bindings[22],
                (MaterialButton) bindings[21],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[18],
                (Space) bindings[9],
                (View) bindings[19],
                (ImageView) bindings[15],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[14],
                (TransactionDetailsBinding) bindings[4],
                (ConstraintLayout) bindings[10],
                (AVLoadingIndicatorView) bindings[24],
                (NestedScrollView) bindings[5],
                (TextView) bindings[11],
                (View) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[12]);
        // The views that this constructor or executeBindings touches get their tags cleared before
        // setRootTag ties the root to this binding.
        this.layoutBody.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x8, which lies inside both the 0xa and 0xc masks, so the next pass rebinds
            // both visibility and text. The included binding is invalidated too, so it is rebound
            // as well.
            mDirtyFlags = 0x8L;
        }
        this.transactionDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when only the included binding has work left.
        if (this.transactionDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        transactionDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the catalog data and 5 is the page index, matching the ids the setters pass to
        // notifyPropertyChanged. A value for id 5 must be an Integer, or the cast throws.
        if (3 == variableId) {
            setCatalogData((Data) variable);
        } else if (5 == variableId) {
            setPageIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCatalogData(Data CatalogData) {
        this.catalogData = CatalogData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags under the lock and clears them, so setters called during
        // this pass schedule another.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data catalogData = this.catalogData;
        boolean bankingCustomer = false;
        boolean firstPage = false;
        int bankingCustomerVisibility = 0;
        java.lang.String goodsText = null;
        java.lang.Integer pageIndex = this.pageIndex;
        // 0xa means catalog data (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null catalogData counts as a non-banking customer, so layoutBody
            // becomes GONE.
            if (catalogData != null) {
                bankingCustomer = catalogData.isBankingCustomer();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (bankingCustomer) {
                    // Records in the local copy which branch was taken: 0x20 for a banking
                    // customer, 0x10 otherwise.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            bankingCustomerVisibility = ((bankingCustomer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means page index (0x4) or full invalidation (0x8). For example, after
        // setPageIndex(2) alone the flags are 0x4: 0x4 & 0xa = 0, so visibility is left as it is,
        // while 0x4 & 0xc = 0x4, so the text is rebuilt with the home string.
        if ((dirtyFlags & 0xcL) != 0) {
            firstPage = ViewDataBinding.safeUnbox(pageIndex) == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (firstPage) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Strings come from feeText's resources: page 0 gives txt_goods_gift, and any other
            // page gives txt_goods_home.
            goodsText = ((firstPage) ? (feeText.getResources().getString(R.string.txt_goods_gift)) : (feeText.getResources().getString(R.string.txt_goods_home)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutBody.setVisibility(bankingCustomerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.feeText, goodsText);
        }
        // Runs the included binding's pending work last, on every pass, whatever flags were set
        // here.
        ViewDataBinding.executeBindingsOn(transactionDetails);
    }
}
