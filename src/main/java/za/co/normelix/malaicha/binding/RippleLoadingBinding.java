/*
 * Abstract binding base for a ripple loading screen. It keeps the ripple background, the content
 * layout and the loading text as public final fields for code that starts the ripple and swaps the
 * visible content.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

public abstract class RippleLoadingBinding extends ViewDataBinding {
    public final RippleBackground rippleBackground;

    public final RelativeLayout contentLayout;

    public final TextView loadingText;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding before the views
     * are assigned.
     */
    protected RippleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, RippleBackground rippleBackground, ImageView rippleIcon, ConstraintLayout layoutRoot, RelativeLayout layoutAccent, RelativeLayout contentLayout, ProgressBar progressbar, TextView titleText, TextView subtitleText, TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleBackground = rippleBackground;
        this.contentLayout = contentLayout;
        this.loadingText = loadingText;
    }
}
