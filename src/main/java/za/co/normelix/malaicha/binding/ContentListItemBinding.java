/*
 * Base binding for one list-item row. It is handed every view of the row but keeps only the root
 * ConstraintLayout, which CategoryListBinding reaches through contentListItems.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ContentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageViewAdd, ImageView imageViewRightArrow,
      ConstraintLayout layoutDescription, ConstraintLayout layoutRightArrow,
      TextView textViewDescription, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
