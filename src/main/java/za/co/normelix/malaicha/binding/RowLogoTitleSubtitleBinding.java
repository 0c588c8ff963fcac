/*
 * Exposes a row's logo, card container, and title and subtitle texts, and holds the row's
 * HomeCardData. It also offers static inflate methods that create the binding for
 * R.layout.row_logo_title_subtitle. Data reaches the subclass through the abstract bindData.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class RowLogoTitleSubtitleBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final CardView card;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Stays null until the subclass's bindData stores a value.
   */
  protected HomeCardData homeCardData;

  protected RowLogoTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, CardView card, ImageView rightArrow, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void bindData(HomeCardData homeCardData);

  public static RowLogoTitleSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLogoTitleSubtitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding it creates. The cast assumes that layout yields this binding type.
    return (RowLogoTitleSubtitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_logo_title_subtitle, root, attachToRoot, component);
  }
}
