/*
 * Base binding for the create-profile layout. It passes the root view and observable-field count
 * to ViewDataBinding and keeps only the two buttons as public fields. Subclasses such as
 * CreateProfileBinding map the layout's views and pass them in; the layouts and text views they
 * supply are not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractCreateProfileBinding extends ViewDataBinding {

    protected AbstractCreateProfileBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           MaterialButton doneBtn,
                                           MaterialButton GetFullCProfileBtn,
                                           LinearLayout allViewsLayout,
                                           LinearLayout btnLayout1,
                                           TextView itemText3,
                                           TextView itemText4,
                                           TextView ratingText2,
                                           TextView ratingText3) {
        super(bindingComponent, root, localFieldCount);
        // Callers can reach only the done and get-full buttons through this type, and both are
        // assigned once here.
        this.btnDone = doneBtn;
        this.btnGetFull = GetFullCProfileBtn;
    }

    public final MaterialButton btnDone;
    public final MaterialButton btnGetFull;
}
