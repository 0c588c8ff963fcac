/*
 * Base binding for a one-time-code verification screen. It exposes the resend and verify buttons,
 * the cellphone and code edit texts and the code error text. It also holds a SignUpModel for
 * subclasses and declares setModel to supply it. The other views passed to the constructor are not
 * stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.db.model.SignUpModel;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnResendOtp;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final EditText cellPhoneField;

  @NonNull
  public final EditText verificationCodeField;

  @NonNull
  public final TextView textViewVerificationCodeError;

  /**
   * Null until setModel is called. OtpVerificationBindingImpl reads it to fill the cellphone field
   * and the code field's focusability.
   */
  protected SignUpModel signUpModel;

  /**
   * Thirteen views arrive by position, so swapping two of the same type binds the wrong view
   * without any type error.
   */
  protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnResendOtp, MaterialButton btnVerify, View divider,
      EditText cellPhoneField, EditText verificationCodeField,
      LinearLayout layoutParentContainer, ConstraintLayout layoutResendButton, View separator,
      TextView textViewCellphone, TextView textViewCustomerInfo,
      TextView textViewVerificationCode, TextView textViewVerificationCodeError,
      TextView verificationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnVerify = btnVerify;
    this.cellPhoneField = cellPhoneField;
    this.verificationCodeField = verificationCodeField;
    this.textViewVerificationCodeError = textViewVerificationCodeError;
  }

  public abstract void setModel(@Nullable SignUpModel model);
}
