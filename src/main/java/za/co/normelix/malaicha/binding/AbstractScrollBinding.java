/*
 * Base binding for a scrolling page with primary and secondary buttons, an included
 * RippleLoadingBinding toolbar, a RelativeLayout parent and a LockableScrollView. The constructor
 * keeps those five as final public fields and links the toolbar binding to this one. The
 * constraint layout, separator, and title and welcome text views are passed in but not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.utilities.LockableScrollView;

public abstract class AbstractScrollBinding extends ViewDataBinding {

    protected AbstractScrollBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    MaterialButton btnPrimary,
                                    MaterialButton btnSecondary,
                                    RippleLoadingBinding toolbar,
                                    ConstraintLayout constraintLayout,
                                    RelativeLayout parentView,
                                    LockableScrollView pageScrollView,
                                    View separator,
                                    TextView titleTextView,
                                    TextView welcomeTextView) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.toolbar = toolbar;
        // Making this binding the toolbar's container sends the toolbar's rebind requests through
        // this binding's own rebind, so both refresh together.
        setContainedBinding(toolbar);
        this.relativeLayout = parentView;
        this.scrollView = pageScrollView;
    }

    public final MaterialButton btnPrimary;
    public final MaterialButton btnSecondary;
    public final RippleLoadingBinding toolbar;
    public final RelativeLayout relativeLayout;
    public final LockableScrollView scrollView;
}
