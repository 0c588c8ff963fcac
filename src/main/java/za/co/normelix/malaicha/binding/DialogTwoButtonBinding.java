/*
 * Exposes a two-button dialog's icon, title text, message text, and left and right buttons as
 * public fields so callers can reach them directly. The implementing subclass passes every view of
 * the dialog into the constructor, which keeps these five.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  public final ImageView imageViewIcon;

  public final TextView titleText;

  public final TextView messageText;

  public final MaterialButton btnLeft;

  public final MaterialButton btnRight;

  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView titleText, TextView messageText, MaterialButton btnLeft,
      MaterialButton btnRight, ImageView imageViewClose, TextView textViewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }
}
