/*
 * Builds a HelloPaisaRowBinding from three slots: the CardView root at 0, plus the image and rate
 * text at 1 and 2 by id. setVariable routes two variable ids to the typed setters. The dirty flag
 * works as in the other bindings: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears the flags.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;
import za.co.normelix.malaicha.db.model.transaction.FXServiceResponse;

public class HelloPaisaRowBindingImpl extends HelloPaisaRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivHelloPaisa, 1);
    sViewsWithIds.put(R.id.txtCurrentRate, 2);
  }

  /**
   * Starts at -1, so the row counts as pending until it is first bound.
   */
  private long dirtyFlags = -1;

  public HelloPaisaRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 goes to setFxResponse and id 4 to setCardData. Any other id returns false, telling the
    // caller it was not accepted.
    if (11 == variableId) {
      setFxResponse((FXServiceResponse) variable);
    }
    else if (4 == variableId) {
      setCardData((HomeCardData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardData(@Nullable HomeCardData CardData) {
  }

  @Override
  public void setFxResponse(@Nullable FXServiceResponse FxResponse) {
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
      // Bit 0x4 is the flag used here. Only whether any bit is set matters, not which one.
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  private HelloPaisaRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // rateCard receives slot 0, the root, while ivHelloPaisa and txtCurrentRate come from slots 1
    // and 2 via the id table.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        );
    this.rateCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
