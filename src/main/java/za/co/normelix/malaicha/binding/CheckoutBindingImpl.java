/*
 * Maps the views of a layout that declares no binding variables, so binding here only finds views.
 * Its ids cover delivery time, costs, shipping, vouchers, a timer, a total and a share button. The
 * public constructor asks ViewDataBinding.mapBindings to fill a 42-slot array from the id table.
 * The private constructor casts each slot and hands the views to TransactionDetailsBinding, keeps
 * the root itself, tags the root and schedules one binding pass. After construction, mDirtyFlags
 * is written only by invalidateAll(), which sets 0x1, and by executeBindings(), which sets zero.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class CheckoutBindingImpl extends TransactionDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, and the
     * highest slot, 41, is why the array size below is 42.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewConfirmText, 1);
        sViewsWithIds.put(R.id.constraintLayoutDeliveryTime, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.textViewDeliveryTimeLabel, 5);
        sViewsWithIds.put(R.id.textViewDeliveryTime, 6);
        sViewsWithIds.put(R.id.tvConditionsApply, 7);
        sViewsWithIds.put(R.id.constraintLayoutTotalCostGoods, 8);
        sViewsWithIds.put(R.id.textViewSubTotal, 9);
        sViewsWithIds.put(R.id.subtotal, 10);
        sViewsWithIds.put(R.id.textViewCurrency, 11);
        sViewsWithIds.put(R.id.textViewForeignAmount, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.constraintLayoutDelivery, 14);
        sViewsWithIds.put(R.id.textViewDelivery, 15);
        sViewsWithIds.put(R.id.deliveryTotal, 16);
        sViewsWithIds.put(R.id.textViewDeliveryCurrency, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.layoutAdditionalShippingCost, 19);
        sViewsWithIds.put(R.id.textViewShippingChareLabel, 20);
        sViewsWithIds.put(R.id.shippingCharge, 21);
        sViewsWithIds.put(R.id.shippingChargeCurrency, 22);
        sViewsWithIds.put(R.id.viewShippingCharge, 23);
        sViewsWithIds.put(R.id.layout_voucher, 24);
        sViewsWithIds.put(R.id.layout_content_voucher, 25);
        sViewsWithIds.put(R.id.text_view_voucher_title, 26);
        sViewsWithIds.put(R.id.text_view_voucher_amount, 27);
        sViewsWithIds.put(R.id.view_voucher, 28);
        sViewsWithIds.put(R.id.voucherBlock, 29);
        sViewsWithIds.put(R.id.voucherLayout, 30);
        sViewsWithIds.put(R.id.voucherName, 31);
        sViewsWithIds.put(R.id.voucherAmount, 32);
        sViewsWithIds.put(R.id.voucherDivider, 33);
        sViewsWithIds.put(R.id.constraintLayoutTimerContainer, 34);
        sViewsWithIds.put(R.id.textViewOfferTimerCountdown, 35);
        sViewsWithIds.put(R.id.textViewOfferTimer, 36);
        sViewsWithIds.put(R.id.constraintLayoutTotal, 37);
        sViewsWithIds.put(R.id.textViewTotal, 38);
        sViewsWithIds.put(R.id.textViewTotalAmount, 39);
        sViewsWithIds.put(R.id.textViewTotalCurrency, 40);
        sViewsWithIds.put(R.id.buttonShare, 41);
    }
    /**
     * The root ConstraintLayout is not passed to TransactionDetailsBinding, so this class holds it
     * itself.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 42 must be larger than every slot in sViewsWithIds. For example, buttonShare
        // is slot 41, so a count of 41 would leave no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and the superclass parameter
        // order. bindings[41], the share button, goes first as an ImageButton, and a wrong type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Java has already run the field initializers by this point, so mDirtyFlags holds all ones
        // until invalidateAll() below sets it to 0x1.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass runs even though nothing
        // is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes and reads consistent when calls come from a thread other than
        // the one running executeBindings().
        synchronized(this) {
                // One set bit is enough for hasPendingBindings() to report a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll() and the next executeBindings(), and false at any
        // other time.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to data, so the pass only resets the flags, and hasPendingBindings()
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
