/*
 * Abstract view holder for a terms and conditions screen. Subclasses pass the terms button, the
 * root layout, an inner layout, a scroll view and a WebView, and only the button and the root
 * layout are exposed as fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TermsAndConditionsBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton termsButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected TermsAndConditionsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton termsButton, ConstraintLayout rootLayout, ConstraintLayout layoutTermsAndConditions, NestedScrollView nestedScrollView, WebView webViewTsAndCs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsButton = termsButton;
        this.rootLayout = rootLayout;
    }
}
