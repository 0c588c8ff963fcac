/*
 * Exposes a catalog screen's views as public fields, along with an included transaction details
 * binding. These are the two action buttons, the icon, the body layout, and the texts for title,
 * subtitle, balance, amount, fee, total and note. The implementing subclass passes every view of
 * the layout into the constructor, which keeps a subset of them and registers the included
 * binding. The data to display and the current page arrive through two abstract setters and sit in
 * protected fields for the subclass's bindings pass.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.db.model.catalog.Data;

public abstract class CatalogBinding extends ViewDataBinding {
  public final MaterialButton btnFirst;

  public final MaterialButton btnSecond;

  public final ImageView imageViewIcon;

  public final ConstraintLayout layoutBody;

  public final TransactionDetailsBinding transactionDetails;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView balanceText;

  public final TextView amountText;

  public final TextView feeText;

  public final TextView totalText;

  public final TextView noteText;

  protected Data catalogData;

  /**
   * Boxed, so it is null until a value is set and must be checked before unboxing.
   */
  protected Integer pageIndex;

  protected CatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFirst, MaterialButton btnSecond, ConstraintLayout layoutHeader,
      ConstraintLayout layoutFooter, Space space, View view, ImageView imageViewIcon,
      ImageView imageViewLogo, ConstraintLayout layoutBody, ConstraintLayout layoutProgress,
      TransactionDetailsBinding transactionDetails, ConstraintLayout layoutEmpty,
      AVLoadingIndicatorView avLoadingIndicatorView, NestedScrollView scrollView,
      TextView titleText, View view2, TextView subtitleText, TextView textViewHelperText,
      TextView balanceText, TextView amountText, TextView feeText, TextView totalText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.imageViewIcon = imageViewIcon;
    this.layoutBody = layoutBody;
    this.transactionDetails = transactionDetails;
    // Marks the included binding as contained in this one, so ViewDataBinding routes that
    // binding's rebind requests through this parent. It reads the field, so it must come after the
    // field is assigned.
    setContainedBinding(this.transactionDetails);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  public abstract void setCatalogData(Data catalogData);

  public abstract void setPageIndex(Integer pageIndex);
}
