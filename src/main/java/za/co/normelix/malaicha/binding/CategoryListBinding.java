/*
 * Holds the views of a category list screen for data binding. The constructor receives every view
 * in the layout but keeps only three containers and the scroll view as public fields. It also
 * keeps the nested ContentListItemBinding and registers it as a contained child, so the parent
 * binding drives it.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class CategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutNoCategoryDisplay;

  @NonNull
  public final ContentListItemBinding contentListItems;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final NestedScrollView mainScrollView;

  protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView, ConstraintLayout constraintLayoutNoCategoryDisplay,
      View noCategoryDisplay, ContentListItemBinding contentListItems,
      ConstraintLayout layoutListCategory, ConstraintLayout layoutShop,
      ConstraintLayout noCategoryLayout, AVLoadingIndicatorView mainProgressBar,
      NestedScrollView mainScrollView, View shadow, TextView textViewSelectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutNoCategoryDisplay = constraintLayoutNoCategoryDisplay;
    this.contentListItems = contentListItems;
    // The included binding is registered as contained so the parent's binding machinery treats it
    // as a child. The field must be assigned before this call, because the call receives the
    // stored reference.
    setContainedBinding(this.contentListItems);
    this.layoutShop = layoutShop;
    this.mainScrollView = mainScrollView;
  }
}
