/*
 * Exposes a recipient row's views as public fields: the row and select layouts, an avatar, and the
 * name, account and initials texts. It also holds a selection listener and a beneficiary, which a
 * subclass receives through two abstract setters for binding.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.addrecipients.HelloPaisaBeneficary;
import za.co.normelix.malaicha.newhome.ui.recipients.CPRecipientSelectionListener;

public abstract class RecipientItemBinding extends ViewDataBinding {
  public final ConstraintLayout rowLayout;

  public final ConstraintLayout selectLayout;

  public final ImageView imageViewAvatar;

  public final TextView textViewName;

  public final TextView textViewAccount;

  public final TextView textViewInitials;

  /**
   * Not assigned here, so it remains null unless a subclass stores a value.
   */
  protected CPRecipientSelectionListener listener;

  protected HelloPaisaBeneficary beneficiary;

  protected RecipientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRecipient, ConstraintLayout layoutSelect, ImageView imageViewAvatar,
      TextView textViewName, TextView textViewAccount, TextView textViewInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layoutRecipient and layoutSelect arguments are stored as rowLayout and selectLayout.
    this.rowLayout = layoutRecipient;
    this.selectLayout = layoutSelect;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewName = textViewName;
    this.textViewAccount = textViewAccount;
    this.textViewInitials = textViewInitials;
  }

  public abstract void setListener(CPRecipientSelectionListener listener);

  public abstract void setBeneficiary(HelloPaisaBeneficary beneficiary);
}
