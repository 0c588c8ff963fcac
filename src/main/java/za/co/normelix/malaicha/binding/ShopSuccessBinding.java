/*
 * Abstract data-binding holder for a screen with close and warning images, a message, a note and a
 * button. The constructor receives every view of the layout from its subclass, forwards the root
 * to ViewDataBinding and keeps five of the views in public final fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ShopSuccessBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final ImageView warningImage;

  public final TextView orderMessage;

  public final MaterialButton okayButton;

  public final TextView noteText;

  protected ShopSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeImage, ImageView warningImage, ConstraintLayout layoutBtnOkay,
      ConstraintLayout layoutContinueShopping, ConstraintLayout layoutImageViewClose,
      ConstraintLayout layoutWarning, TextView orderMessage, MaterialButton shop, TextView textViewNote,
      ConstraintLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.warningImage = warningImage;
    this.orderMessage = orderMessage;
    // okayButton holds the view passed as shop, and noteText holds the one passed as textViewNote.
    this.okayButton = shop;
    this.noteText = textViewNote;
  }
}
