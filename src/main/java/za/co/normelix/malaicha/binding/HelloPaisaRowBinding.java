/*
 * Base binding for a row with an image and a rate text inside a card. It exposes those three views
 * and declares setters for a HomeCardData and an FXServiceResponse. Its static inflate methods
 * create the binding from R.layout.row_hp_layout.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;

public abstract class HelloPaisaRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelloPaisa;

  @NonNull
  public final CardView rateCard;

  @NonNull
  public final TextView txtCurrentRate;

  protected HelloPaisaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelloPaisa, CardView rateCard, TextView txtCurrentRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelloPaisa = ivHelloPaisa;
    this.rateCard = rateCard;
    this.txtCurrentRate = txtCurrentRate;
  }

  public abstract void setCardData(@Nullable HomeCardData cardData);

  public abstract void setFxResponse(@Nullable FXServiceResponse fxResponse);

  /**
   * Convenience overload that supplies DataBindingUtil's default component and delegates to the
   * four-argument inflate.
   */
  @NonNull
  public static HelloPaisaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelloPaisaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_hp_layout and returns the binding attached to it. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<HelloPaisaRowBinding>inflateInternal(inflater, R.layout.row_hp_layout, root, attachToRoot, component);
  }
}
