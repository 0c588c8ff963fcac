/*
 * Gives code that shows the delete-recipient dialog direct access to the dialog's no and yes
 * buttons, its close icon and its root layout. The implementing subclass passes in every view of
 * the dialog, and the constructor keeps these four as public fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DeleteRecipientDialogBinding extends ViewDataBinding {
  public final MaterialButton btnNoDelete;

  public final MaterialButton btnYesDelete;

  public final ImageView imageViewClose;

  public final ConstraintLayout layoutRoot;

  protected DeleteRecipientDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNoDelete, MaterialButton btnYesDelete, TextView deleteRecipientMessage,
      ImageView imageViewClose, ImageView imageViewWarning, ConstraintLayout layoutBtnOkay,
      ConstraintLayout root, ConstraintLayout layoutImageViewClose, ConstraintLayout layoutWarning,
      TextView textViewNote, ConstraintLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoDelete = btnNoDelete;
    this.btnYesDelete = btnYesDelete;
    this.imageViewClose = imageViewClose;
    // The root ConstraintLayout arrives as the root argument and is stored under the name
    // layoutRoot.
    this.layoutRoot = root;
  }
}
