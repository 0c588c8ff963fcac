/*
 * Exposes an order warning dialog's views as public fields: the close icon, the no and shop
 * buttons, the warning image, the warning layout and the message text. The implementing subclass
 * passes every view of the dialog to the constructor, which keeps these six.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderWarningDialogBinding extends ViewDataBinding {
  public final ImageView cancelDialog;

  public final MaterialButton btnNo;

  public final ImageView imageViewWarning;

  public final ConstraintLayout warningLayout;

  public final TextView oderMessage;

  public final MaterialButton btnShop;

  /**
   * warningLayout is the last argument while the layout named root sits in the middle, so callers
   * have to follow this exact order.
   */
  protected OrderWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelDialog, MaterialButton btnNo, ImageView imageViewWarning,
      ConstraintLayout layoutBtnOkay, ConstraintLayout root, ConstraintLayout layoutWarning,
      TextView oderMessage, MaterialButton btnShop, TextView textViewNote,
      ConstraintLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.btnNo = btnNo;
    this.imageViewWarning = imageViewWarning;
    this.warningLayout = warningLayout;
    this.oderMessage = oderMessage;
    this.btnShop = btnShop;
  }
}
