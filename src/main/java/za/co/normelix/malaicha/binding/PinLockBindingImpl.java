/*
 * Creates a PinLockBinding from eleven slots: the ConstraintLayout root at 0 and ten views found
 * by id. The private constructor casts each slot in base-class order and keeps the root in its own
 * field. With no variables, the only state is the dirty bit: invalidateAll sets 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.R;

public class PinLockBindingImpl extends PinLockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_resend_otp, 1);
    sViewsWithIds.put(R.id.text_view_trouble, 2);
    sViewsWithIds.put(R.id.btn_resend_otp, 3);
    sViewsWithIds.put(R.id.text_view_enter_otp, 4);
    sViewsWithIds.put(R.id.pin_indicator_view, 5);
    sViewsWithIds.put(R.id.view_indicator, 6);
    sViewsWithIds.put(R.id.pin_lock_view, 7);
    sViewsWithIds.put(R.id.txt_incorrect_pin_msg, 8);
    sViewsWithIds.put(R.id.shadow, 9);
    sViewsWithIds.put(R.id.mainProgressBar, 10);
  }

  /**
   * Held here because the root is not a base-class argument, and its tag must be cleared.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding counts as pending until its first executeBindings.
   */
  private long dirtyFlags = -1;

  public PinLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 plus ids 1 to 10. Every non-root view is mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  private PinLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Order follows the base constructor: slot 3, the resend button, goes first and slot 6, the
    // indicator view, goes last.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (AVLoadingIndicatorView) bindings[10]
        , (IndicatorDots) bindings[5]
        , (PinLockView) bindings[7]
        , (View) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (View) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; nothing is stored.
    return true;
  }
}
