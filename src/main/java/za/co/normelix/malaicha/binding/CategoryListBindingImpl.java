/*
 * Builds a CategoryListBinding from an inflated root. The static tables tell mapBindings how to
 * fill eleven slots, by view id or through the included content_list_items layout, and the private
 * constructor casts each slot into the base constructor. The binding has no variables, so its only
 * state is a dirty bit. setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll
 * each also act on the included ContentListItemBinding, which keeps the child in step with the
 * parent.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.R;

public class CategoryListBindingImpl extends CategoryListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so that every bit is set and the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long dirtyFlags = -1;
  static {
    // Sized 11 to match the slot array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // the view at index 1 includes content_list_items as binding index 4
    sIncludes.setIncludes(1, new String[] {"content_list_items"}, new int[] {4}, new int[] {R.layout.content_list_items});
    // Slots missing from this table (0, 1, 2 and 4) are filled by mapBindings from view tags or
    // from the include entry above.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayoutNoCategoryDisplay, 3);
    sViewsWithIds.put(R.id.layout_shop, 5);
    sViewsWithIds.put(R.id.layout_list_category, 6);
    sViewsWithIds.put(R.id.text_view_select_category, 7);
    sViewsWithIds.put(R.id.categories_recycler_view, 8);
    sViewsWithIds.put(R.id.shadow, 9);
    sViewsWithIds.put(R.id.mainProgressBar, 10);
  }

  public CategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding is given the same owner as the host.
    contentListItems.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the work runs, so a change that arrives meanwhile sets a
      // fresh bit and triggers another pass.
      this.dirtyFlags = 0;
    }
    // There is nothing of its own to bind, so this only flushes the included layout's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(contentListItems);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child also counts, so the pair reports as one unit.
    if (contentListItems.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only flag set here, and any nonzero value means pending.
      this.dirtyFlags = 2;
    }
    contentListItems.invalidateAll();
    requestRebind();
  }

  private CategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // Passes 1 as the local field count. Arguments follow the base constructor's order, not slot
    // order: slot 8 becomes categoriesRecyclerView and slot 0, the root NestedScrollView, becomes
    // mainScrollView.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (ContentListItemBinding) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (AVLoadingIndicatorView) bindings[10]
        , (NestedScrollView) bindings[0]
        , (View) bindings[9]
        , (TextView) bindings[7]
        );
    this.constraintLayoutNoCategoryDisplay.setTag(null);
    this.layoutShop.setTag(null);
    this.mainScrollView.setTag(null);
    setRootTag(root);
    // Marks everything dirty at creation, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
