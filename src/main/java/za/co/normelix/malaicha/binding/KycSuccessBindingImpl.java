/*
 * Builds the binding for a success screen whose layout has five slots: the NestedScrollView root
 * at 0 and, by id, an image, two text views and a MaterialButton. The button, image and texts go
 * to the superclass constructor, while this class keeps the root in scrollRoot. There are no
 * variables, so the only state is the dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class KycSuccessBindingImpl extends ButtonTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageView6, 1);
    sViewsWithIds.put(R.id.textView4, 2);
    sViewsWithIds.put(R.id.textViewSuccessMsg, 3);
    sViewsWithIds.put(R.id.fragment_create_customer_kyc_success_bt, 4);
  }

  /**
   * Kept here because the root is not among the superclass arguments, and its tag still has to be
   * cleared.
   */
  @NonNull
  private final NestedScrollView scrollRoot;

  /**
   * Starts at -1 so the screen is pending until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public KycSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private KycSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Passes the button from slot 4 first, then slots 1, 2 and 3.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Assigned after super because the root slot is not passed upward.
    this.scrollRoot = (NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing anything.
    return true;
  }
}
