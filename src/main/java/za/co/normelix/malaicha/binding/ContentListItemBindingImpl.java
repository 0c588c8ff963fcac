/*
 * Creates a ContentListItemBinding: mapBindings places the row's seven views into slots, and the
 * private constructor passes them in base-constructor order. With no variables and no includes,
 * its state is a single dirty bit. invalidateAll sets the bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class ContentListItemBindingImpl extends ContentListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1 with all bits set, so the row is pending until its first executeBindings.
   */
  private long dirtyFlags = -1;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_add, 1);
    sViewsWithIds.put(R.id.layout_description, 2);
    sViewsWithIds.put(R.id.text_view_name, 3);
    sViewsWithIds.put(R.id.text_view_description, 4);
    sViewsWithIds.put(R.id.layout_right_arrow, 5);
    sViewsWithIds.put(R.id.image_view_right_arrow, 6);
  }

  public ContentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids listed above at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
      // Bit 0x1 is the only flag this class uses.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  private ContentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // A local field count of 0 means nothing is observed. Arguments follow the base order, so slot
    // 6 is passed before slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
