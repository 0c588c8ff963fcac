/*
 * Abstract data-binding base for a loading-indicator layout; the constructor passes only the
 * component, root and field count to ViewDataBinding and exposes no view fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingIndicatorBinding extends ViewDataBinding {
  protected LoadingIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View layoutContainerNoNetwork, ConstraintLayout layoutIndicator, AVLoadingIndicatorView loadingIndicator
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
