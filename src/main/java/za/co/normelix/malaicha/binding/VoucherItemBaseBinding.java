/*
 * Abstract binding base for a voucher row inflated from row_valid_vouchers. It keeps the chip,
 * select icon, four text views and root layout as public final fields, holds the Voucher being
 * shown and leaves setVoucher to the generated subclass. The static inflate methods are how
 * callers create a row.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.cart.Voucher;

public abstract class VoucherItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView selectIcon;

    public final TextView titleText;

    public final TextView expiryText;

    public final TextView minimumSpendText;

    public final TextView codeText;

    public final Chip validityChip;

    protected Voucher mVoucher;

    /**
     * Parameter names differ from the fields they fill: tvVoucherHeader fills titleText,
     * textVoucherValidityMinimumBasket fills expiryText, textViewVoucherName fills
     * minimumSpendText and tvError fills codeText.
     */
    protected VoucherItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip tvVoucherValidity, ImageView ivVoucherSelect, ConstraintLayout layoutVoucherName, TextView tvVoucherHeader, TextView textVoucherValidityMinimumBasket, TextView textViewVoucherName, TextView tvError, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.validityChip = tvVoucherValidity;
        this.selectIcon = ivVoucherSelect;
        this.titleText = tvVoucherHeader;
        this.expiryText = textVoucherValidityMinimumBasket;
        this.minimumSpendText = textViewVoucherName;
        this.codeText = tvError;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the voucher and schedule a rebind of the row.
     */
    public abstract void setVoucher(Voucher voucher);

    /**
     * Delegates using DataBindingUtil's default binding component.
     */
    public static VoucherItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal creates whichever binding is registered for row_valid_vouchers. The cast
     * fails if that layout maps to a class outside this hierarchy.
     */
    @Deprecated
    public static VoucherItemBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VoucherItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_valid_vouchers, root, attachToRoot, component);
    }
}
