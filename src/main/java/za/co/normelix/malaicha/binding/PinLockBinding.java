/*
 * Base binding for a PIN entry screen built on the pinlockview library. It keeps the
 * IndicatorDots, the PinLockView and the incorrect-PIN message text as public fields. The resend
 * button, progress indicator and the other views passed in are not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class PinLockBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorDots pinIndicatorView;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView txtIncorrectPinMsg;

  /**
   * Ten views arrive by position, and only three are assigned.
   */
  protected PinLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendOtp, ConstraintLayout layoutResendOtp,
      AVLoadingIndicatorView mainProgressBar, IndicatorDots pinIndicatorView,
      PinLockView pinLockView, View shadow, TextView textViewEnterOtp, TextView textViewTrouble,
      TextView txtIncorrectPinMsg, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinIndicatorView = pinIndicatorView;
    this.pinLockView = pinLockView;
    this.txtIncorrectPinMsg = txtIncorrectPinMsg;
  }
}
