/*
 * Holds the binding for a dashboard menu layout. The constructor takes every image, frame,
 * constraint-layout and text view of the layout but stores only the LinearLayout root as a public
 * field.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DashboardMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments are matched by position, so the LinearLayout must arrive in this slot for rootLayout
   * to hold the right view.
   */
  protected DashboardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAtm, ImageView ivBusinessActivities, ImageView ivHelloShop,
      ImageView ivMoneySend, FrameLayout layoutSendMoney, FrameLayout layoutShopHello,
      FrameLayout layoutAtmCashOut, FrameLayout layoutMerchantFinder,
      ConstraintLayout menuCashAtAtm, ConstraintLayout menuMerchantFinder,
      ConstraintLayout menuShopHello, ConstraintLayout menuSendMoney, LinearLayout rootLayout,
      TextView textViewAtm, TextView textViewBusinessActivities,
      TextView textViewMoneyReceive, TextView tvMoneySend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
