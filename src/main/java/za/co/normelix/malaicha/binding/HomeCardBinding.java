/*
 * Abstract data-binding holder for a card layout: the constructor forwards the component, root and
 * field count to ViewDataBinding and exposes the title, card, icon and subtitle views as public
 * final fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class HomeCardBinding extends ViewDataBinding {
  public final TextView title;

  public final CardView card;

  public final ImageView icon;

  public final TextView subtitle;

  /**
   * Card data for subclasses to read; the constructor leaves it null.
   */
  protected HomeCardData homeCard;

  protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title, CardView card, ConstraintLayout cardContainer, ImageView icon, TextView subtitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
