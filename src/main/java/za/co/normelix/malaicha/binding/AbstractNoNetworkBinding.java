/*
 * Base binding for the no-network screen. It keeps an included content-indicator binding and a
 * container layout as public fields, plus an indicatorValue for a subclass to bind.
 * NoNetworkBinding fills these from its mapped views.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoNetworkBinding extends ViewDataBinding {

    protected AbstractNoNetworkBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       FrameLayout indicatorContainer,
                                       ContentIndicatorBinding indicator1,
                                       View layoutContainerNoNetwork,
                                       ConstraintLayout container1,
                                       ConstraintLayout layoutCreateAccount) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator1;
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(indicator1);
        this.container = container1;
    }

    public final ContentIndicatorBinding indicator;
    public final ConstraintLayout container;
    protected Integer indicatorValue;
}
