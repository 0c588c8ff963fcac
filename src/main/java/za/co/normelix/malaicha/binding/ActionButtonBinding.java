/*
 * Abstract data-binding holder for a layout with an image, a title and a button. Subclasses pass
 * the inflated views to the constructor, which forwards the component, root and field count to
 * ViewDataBinding and keeps four of the views in public final fields for callers to use directly.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout container;

  public final TextView title;

  public final MaterialButton button;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image, ConstraintLayout layoutImageView, ConstraintLayout layoutContainerMoreOptions, ConstraintLayout layoutTitle, TextView title, 
        MaterialButton button, TextView messageText, ConstraintLayout layoutLevelunlockSuccessInner
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    // container holds the view passed as layoutContainerMoreOptions, not the one passed as
    // layoutImageView or layoutTitle.
    this.container = layoutContainerMoreOptions;
    this.title = title;
    this.button = button;
  }
}
