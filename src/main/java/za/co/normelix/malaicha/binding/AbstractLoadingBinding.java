/*
 * Base binding for a loading layout that has a no-network container, an indicator layout and an
 * AVLoadingIndicatorView; the constructor passes only the component, root and local field count on
 * to ViewDataBinding.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class AbstractLoadingBinding extends ViewDataBinding {

    protected AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount, View noNetworkLayout, ConstraintLayout layoutIndicator, AVLoadingIndicatorView loadingIndicator) {
        super(bindingComponent, root, localFieldCount);
    }


}
