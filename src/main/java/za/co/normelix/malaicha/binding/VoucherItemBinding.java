/*
 * Binds one voucher row to a Voucher and writes edits made in the code field back into it.
 * setVoucher marks bit 1 and invalidateAll marks bit 2. executeBindings reads the voucher's
 * expiry, code, minimum spend, validity and name, builds two display strings, and fills the four
 * text views and the chip's visibility. The text watcher on codeText is attached only on a full
 * rebind.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.core.AppUtils;
import za.co.normelix.malaicha.db.model.cart.Voucher;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class VoucherItemBinding extends VoucherItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to codeText during a pass that has bit 2 set.
     */
    private InverseBindingListener voucherNameWatcher;
    private long mDirtyFlags;

    public VoucherItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots from view tags and sViewsWithIds.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private VoucherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 5 are the chip and text views found by tag; their tags
        // are cleared below. Slots 6 and 7 come from sViewsWithIds.
        super(bindingComponent, root, 0, (Chip) bindings[2], (ImageView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // Writes text edited in the code field back to the voucher
        this.voucherNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String oldvoucherNameText = TextViewBindingAdapter.getTextString(codeText);
                Voucher voucher = VoucherItemBinding.this.mVoucher;
                // When no voucher is set, the edited text is dropped.
                boolean dirtyFlag = voucher != null;
                if (dirtyFlag) {
                    voucher.setVoucherCode(oldvoucherNameText);
                }

            }
        };
        this.mDirtyFlags = -1L;
        this.validityChip.setTag( null);
        this.titleText.setTag( null);
        this.expiryText.setTag( null);
        this.minimumSpendText.setTag( null);
        this.codeText.setTag( null);
        this.rootLayout.setTag( null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is handled, matching the id setVoucher notifies with. Any other id returns
        // false.
        if (15 == variableId) {
            this.setVoucher((Voucher) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVoucher(Voucher voucher) {
        this.mVoucher = voucher;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged( 15);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock so a voucher set during this pass schedules
        // another.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Voucher currentVoucher = this.mVoucher;
        boolean signUpModelCityNameVisible = false;
        String currentVoucherCodeJavaLangStri = null;
        String currentVoucherTitle = null;
        String minimumAmountText = null;
        String expiresText = null;
        // With a null voucher all getters are skipped, so the display strings below are built from
        // null values.
        if ((dirtyFlags & 3L) != 0L) {
            String currentVoucherEndDateJavaLangStrin = null;
            Float currentVoucherProductRestrictionsJavaLangStringC = null;
            Integer validityCount = null;
            if (currentVoucher != null) {
                currentVoucherEndDateJavaLangStrin = currentVoucher.getExpiry();
                currentVoucherCodeJavaLangStri = currentVoucher.getVoucherCode();
                currentVoucherProductRestrictionsJavaLangStringC = currentVoucher.getMinimumSpendValue();
                validityCount = currentVoucher.getValidity();
                currentVoucherTitle = currentVoucher.getVoucherName();
            }

            String currentVoucherValidFrom = AppUtils.formatDateMonthTime( currentVoucherEndDateJavaLangStrin);
            // String concatenation renders a null minimum spend as the text null. Example: a value
            // of 150.0 gives the line ending in R150.0.
            minimumAmountText = "Minimum shopping amount in the cart should be R" + currentVoucherProductRestrictionsJavaLangStringC;
            // safeUnbox turns a null validity into 0. Example: a validity of 3 makes the chip
            // visible, while 0, a negative value or null hides it.
            int val = ViewDataBinding.safeUnbox(validityCount);
            expiresText = "Expires by: " + currentVoucherValidFrom;
            if (val > 0)
                signUpModelCityNameVisible = true;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // titleText receives the expiry line, expiryText the voucher name, minimumSpendText
            // the minimum line and codeText the voucher code.
            ViewExtensionsKt.setVisible( this.validityChip, signUpModelCityNameVisible);
            TextViewBindingAdapter.setText( this.titleText, expiresText);
            TextViewBindingAdapter.setText( this.expiryText, currentVoucherTitle);
            TextViewBindingAdapter.setText( this.minimumSpendText, minimumAmountText);
            TextViewBindingAdapter.setText( this.codeText, currentVoucherCodeJavaLangStri);
        }

        // This runs only on a full rebind. On the first pass the code text above is set before the
        // watcher exists, so that initial value is not written back to the voucher.
        if ((dirtyFlags & 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher( this.codeText, null, null, null, voucherNameWatcher);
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
            // Setting bit 2 both refreshes every view and reattaches the text watcher.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    static {
        // Only the select icon and the name layout need ids; the other slots come from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.ivVoucherSelect, 6);
        sViewsWithIds.put( R.id.layoutVoucherName, 7);
    }
}
