/*
 * Base binding for a layout with a web view, toolbar, header and shop text fields. The constructor
 * accepts eleven view arguments but keeps only container1, as the public rootLayout field; the
 * WebView, button and text views are not stored here.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractWebBinding extends ViewDataBinding {

    protected AbstractWebBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 MaterialButton animatedButton,
                                 ConstraintLayout containerWebView,
                                 ConstraintLayout container1,
                                 ImageView divider,
                                 ImageView header,
                                 ConstraintLayout mainContainer,
                                 ConstraintLayout marketingLayout,
                                 TextView shopInfoTb,
                                 TextView shopName,
                                 ConstraintLayout toolbar,
                                 WebView web) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is final and assigned only here, so its value is fixed by whatever the
        // subclass passes as container1.
        this.rootLayout = container1;
    }

    public final ConstraintLayout rootLayout;
}
