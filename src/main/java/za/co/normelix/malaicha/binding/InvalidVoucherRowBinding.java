/*
 * Base binding for a voucher row. It keeps the name, code, value and expiry texts and their
 * ConstraintLayout container as public fields, and holds the Voucher in a protected field. Static
 * inflate methods create it from R.layout.row_invalid_vouchers. The image view handed to the
 * constructor is not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.cart.Voucher;

public abstract class InvalidVoucherRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView voucherCodeText;

  @NonNull
  public final TextView voucherExpiryText;

  @NonNull
  public final ConstraintLayout voucherLayout;

  @NonNull
  public final TextView voucherNameText;

  @NonNull
  public final TextView voucherValueText;

  /**
   * Null until a voucher is supplied; setVoucher is the declared way to set it.
   */
  protected Voucher voucher;

  /**
   * Four of the arguments are TextViews matched by position, so passing them in another order
   * silently swaps name, code, value and expiry.
   */
  protected InvalidVoucherRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewVoucher, TextView voucherNameText, TextView voucherCodeText,
      TextView voucherValueText, TextView voucherExpiryText, ConstraintLayout voucherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherNameText = voucherNameText;
    this.voucherCodeText = voucherCodeText;
    this.voucherValueText = voucherValueText;
    this.voucherExpiryText = voucherExpiryText;
    this.voucherLayout = voucherLayout;
  }

  public abstract void setVoucher(@Nullable Voucher voucher);

  @NonNull
  public static InvalidVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvalidVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_invalid_vouchers into root, or not, as attachToRoot says, and
    // returns the binding typed as this class.
    return ViewDataBinding.<InvalidVoucherRowBinding>inflateInternal(inflater, R.layout.row_invalid_vouchers, root, attachToRoot, component);
  }
}
