/*
 * Base binding for a transaction detail screen. It exposes fifteen views as public final fields:
 * eleven value, heading, content and footer texts, plus two ConstraintLayout and two
 * RelativeLayout containers. The constructor receives 41 views, including label texts, per-row
 * layouts and a cancel button, and discards the other 26. A maintainer who needs a label must
 * reach it through the root.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewCustomerFee;

  /**
   * Taken from the textViewDate argument, not textViewDateResult. Both are TextViews, so the
   * caller's argument order decides which view this is.
   */
  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewHeading;

  /**
   * Typed ConstraintLayout, so it is a container: change its visibility or children, not its text.
   */
  @NonNull
  public final ConstraintLayout textViewHomeListHeading;

  @NonNull
  public final TextView textViewMerchantName;

  @NonNull
  public final TextView textViewReferenceNumber;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final TextView textViewServiceType;

  /**
   * Filled from the textViewTransactionDetailFooter argument. The separate
   * textViewTransactionDetailFooterRoot, also a RelativeLayout, is not kept.
   */
  @NonNull
  public final RelativeLayout textViewTransactionDetailFooter;

  @NonNull
  public final RelativeLayout textViewTransactionDetailHeader;

  /**
   * Filled from the fourth positional argument, a ConstraintLayout distinct from the binding root
   * passed as _root.
   */
  @NonNull
  public final ConstraintLayout textViewTransactionDetailRoot;

  /**
   * Receives 41 views by position and keeps 15. Many neighbouring arguments share a type, so a
   * caller passing them out of order gets the wrong view with no type error.
   */
  protected TransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonCancel, ConstraintLayout buttonCancelLayout,
      ConstraintLayout textViewHomeListHeading, ConstraintLayout textViewTransactionDetailRoot,
      ConstraintLayout textViewAppFeedback, ConstraintLayout textViewAppFooter, TextView textViewAmount,
      ConstraintLayout textViewHelpNumLayout, RelativeLayout textViewTransactionDetailHeader,
      RelativeLayout textViewTransactionDetailFooterRoot, TextView textViewCashOutCode,
      TextView textViewCashoutFooter, TextView textViewBalance, TextView textViewCustomerFee,
      TextView textViewDateResult, TextView textViewTitle, TextView textViewAmountLabel,
      TextView textViewDate, TextView textViewBalanceLabel, TextView textViewFooter,
      TextView textViewCustomerFeeLabel, TextView textViewMerchantName, TextView textViewDateLabel,
      TextView textViewMerchantNameLabel, TextView textViewReferenceNumberLabel,
      TextView textViewReferenceNumber, TextView textViewServiceNameLabel,
      TextView textViewServiceName, TextView textViewServiceType, TextView textViewServiceTypeLabel,
      ConstraintLayout amountLayout, ConstraintLayout balanceLayout,
      ConstraintLayout customerFeeLayout, ConstraintLayout dateLayout,
      ConstraintLayout merchantNameLayout, ConstraintLayout referenceNumberLayout,
      TextView textViewContent, RelativeLayout textViewTransactionDetailFooter,
      ConstraintLayout textViewHome, RelativeLayout textViewTransactionDetailCancelButton,
      TextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHomeListHeading = textViewHomeListHeading;
    this.textViewTransactionDetailRoot = textViewTransactionDetailRoot;
    this.textViewAmount = textViewAmount;
    this.textViewTransactionDetailHeader = textViewTransactionDetailHeader;
    this.textViewBalance = textViewBalance;
    this.textViewCustomerFee = textViewCustomerFee;
    this.textViewDate = textViewDate;
    this.textViewFooter = textViewFooter;
    this.textViewMerchantName = textViewMerchantName;
    this.textViewReferenceNumber = textViewReferenceNumber;
    this.textViewServiceName = textViewServiceName;
    this.textViewServiceType = textViewServiceType;
    this.textViewContent = textViewContent;
    this.textViewTransactionDetailFooter = textViewTransactionDetailFooter;
    this.textViewHeading = textViewHeading;
  }
}
