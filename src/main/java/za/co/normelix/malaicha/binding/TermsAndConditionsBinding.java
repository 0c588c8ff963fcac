/*
 * Abstract data-binding holder for a terms screen with a check box, two buttons and a web view.
 * The constructor forwards the root to ViewDataBinding and keeps four views as public fields. The
 * accepted flag is kept here, and subclasses implement setAccepted to write it and schedule the
 * check box update.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {
  public final CheckBox termsCheckBox;

  /**
   * False until setAccepted is called; it is read during binding to set the check box.
   */
  protected boolean accepted;

  public abstract void setAccepted(boolean item);

  public final MaterialButton cancelButton;

  public final MaterialButton verifyButton;

  public final WebView termsWebView;

  protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox termsCheckBox, MaterialButton cancelButton, MaterialButton verifyButton,
      ConstraintLayout layoutTermsAndConditions, ConstraintLayout layoutTermsAndCs,
      TextView termsTextView, WebView termsWebView, TextView textViewTermsAndConditionHeading
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCheckBox = termsCheckBox;
    this.cancelButton = cancelButton;
    this.verifyButton = verifyButton;
    this.termsWebView = termsWebView;
  }
}
