/*
 * Binds a Voucher to a row layout. setVoucher stores the voucher, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings() then fills the name, code, expiry and minimum spend texts. Bit
 * 0x2, set by invalidateAll(), also attaches codeListener to the code TextView, so edits to that
 * text are written back into the current voucher. Both bits live in mDirtyFlags, which the methods
 * guard with synchronized(this). executeBindings() takes and clears the bits in one step.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class VoucherBindingImpl extends InvalidVoucherRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id entry here. mapBindings fills slots 0 to 4 from the views'
        // binding tags, and the constructor clears those tags afterward.
        sViewsWithIds.put(R.id.ivVoucherSelectInvalid, 5);
    }
    // Writes the code text back into the voucher
    private androidx.databinding.InverseBindingListener codeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the watched text changes. It only updates the model and sets no dirty bit, so
        // the displayed texts are not rebound as a result.
        @Override
        public void onChange() {
            // Inverse of voucher.voucherCode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voucherCodeText);
            // localize variables for thread safety
            za.co.normelix.malaicha.db.model.cart.Voucher voucher = VoucherBindingImpl.this.voucher;
            // With no voucher set, the typed code is dropped.
            if (voucher != null) {
                voucher.setVoucherCode(callbackArg_0);
            }
        }
    };

    public VoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.voucherExpiryText.setTag(null);
        this.voucherValueText.setTag(null);
        this.voucherNameText.setTag(null);
        this.voucherCodeText.setTag(null);
        this.voucherLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, yet executeBindings() still fills the texts because it tests
                // both bits with the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVoucher((za.co.normelix.malaicha.db.model.cart.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(za.co.normelix.malaicha.db.model.cart.Voucher Voucher) {
        // The field is written outside the lock. executeBindings() copies it into a local, so one
        // pass always works with a single voucher.
        this.voucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 15 is the same id setVariable accepts, so observers of that property are told about
        // the change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setVoucher call during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherName = null;
        java.lang.String minSpendText = null;
        java.lang.Float voucherMinSpent = null;
        java.lang.String voucherExpiryDate = null;
        java.lang.String voucherExpiryDateS = null;
        java.lang.String voucherCode = null;
        java.lang.String expiresByText = null;
        // localize variables for thread safety
        za.co.normelix.malaicha.db.model.cart.Voucher voucher = this.voucher;

        // Example: invalidateAll() leaves 0x2, and a setVoucher before the pass makes it 0x3, so
        // both the texts and the listener are set. A setVoucher after that pass leaves 0x1, which
        // refreshes only the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null voucher the four values stay null, but the formatting and concatenations
            // below still run.
            if (voucher != null) {
                voucherName = voucher.getVoucherName();
                voucherExpiryDate = voucher.getExpiry();
                voucherCode = voucher.getVoucherCode();
                voucherMinSpent = voucher.getMinimumSpendValue();
            }

            voucherExpiryDateS = za.co.normelix.malaicha.core.AppUtils.formatDateMonthTime(voucherExpiryDate);
            // For a minimum spend of 50.0f this gives "Minimum shopping amount in the cart should
            // be R50.0", because the Float is turned into text with its own toString.
            minSpendText = "Minimum shopping amount in the cart should be R" + voucherMinSpent;
            expiresByText = "Expires by: " + voucherExpiryDateS;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherExpiryText, expiresByText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherValueText, minSpendText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherNameText, voucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherCodeText, voucherCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only while 0x2 is set, so the listener is attached once after invalidateAll(). Later
            // setVoucher calls set just 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voucherCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
