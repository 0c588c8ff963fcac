/*
 * Holds a home card row's views as public fields for callers to reach directly: two text views, a
 * card container and an image. It also keeps a HomeCardData slot for subclasses to bind from.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class CardItemBinding extends ViewDataBinding {
  public final TextView title;

  public final CardView card;

  public final ImageView image;

  public final TextView subtitle;

  /**
   * Not assigned in this class, so it stays null until a subclass stores the data to show.
   */
  protected HomeCardData homeCardData;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CardView card, ConstraintLayout cardLayout, ImageView image,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.image = image;
    this.subtitle = subtitle;
  }
}
