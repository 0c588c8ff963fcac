/*
 * Binds a SignUpModel onto the verification screen. setModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then copies the model's cellphone number into cellPhoneField
 * and its isOtpSend flag into the focusability of verificationCodeField. invalidateAll sets bit
 * 0x2, which forces the same pass without a new model. The flags are read and reset under a lock,
 * so each pass works from one snapshot.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.SignUpModel;

public class OtpVerificationBindingImpl extends OtpVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutParentContainer, 3);
    sViewsWithIds.put(R.id.text_view_customer_info, 4);
    sViewsWithIds.put(R.id.text_view_cellphone, 5);
    sViewsWithIds.put(R.id.text_view_verification_code, 6);
    sViewsWithIds.put(R.id.text_view_verification_code_error, 7);
    sViewsWithIds.put(R.id.text_view_verification_code_msg, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.layout_resend_button, 11);
    sViewsWithIds.put(R.id.btn_resend_otp, 12);
    sViewsWithIds.put(R.id.btn_verify, 13);
  }

  @NonNull
  private final NestedScrollView scrollRoot;

  /**
   * Starts at -1, so the first executeBindings sees every bit and writes the views even if
   * setModel was never called.
   */
  private long dirtyFlags = -1;

  public OtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 is the model variable; other ids return false.
    if (13 == variableId) {
      setModel((SignUpModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable SignUpModel Model) {
    this.signUpModel = Model;
    synchronized(this) {
      // OR-ing in 0x1 keeps any bits already pending, such as 0x2 from invalidateAll.
      dirtyFlags |= 0x1L;
    }
    // Observers of property 13 are notified before the rebind is scheduled.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Working from a local copy lets new changes mark this.dirtyFlags again while the current pass
    // runs.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelCellPhoneNumber = null;
    boolean modelIsOtpSend = false;
    // The field is read once, so the whole pass uses a single model.
    SignUpModel Model = signUpModel;

    // Mask 0x3 covers both a model change and invalidateAll. With neither set, the views are left
    // untouched.
    if ((dirtyFlags & 0x3) != 0) {
        // With a null model the defaults stay: null text and false.
        if (Model != null) {
          // read model.cellPhoneNumber
          modelCellPhoneNumber = Model.cellPhoneNumber;
          // read model.isOtpSend
          modelIsOtpSend = Model.isOtpSend;
        }
      if((dirtyFlags & 0x3) != 0) {
        if(modelIsOtpSend) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
        // Example: a model with a number and isOtpSend true shows the number and lets the code
        // field take focus by touch. With a null model, the field gets null text and the code
        // field cannot be focused.
        TextViewBindingAdapter.setText(this.cellPhoneField, modelCellPhoneNumber);
        this.verificationCodeField.setFocusable(modelIsOtpSend);
        this.verificationCodeField.setFocusableInTouchMode(modelIsOtpSend);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 lies inside mask 0x3, so executeBindings refreshes every bound view.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  private OtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Slots 1 and 2, the cellphone and code fields, have no entry in the id table and are found by
    // tag. Arguments follow base-class order, not slot order.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[12]
        , (MaterialButton) bindings[13]
        , (View) bindings[10]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (View) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    // Only the two views written by executeBindings and the root get their tags cleared.
    this.cellPhoneField.setTag(null);
    this.verificationCodeField.setTag(null);
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
