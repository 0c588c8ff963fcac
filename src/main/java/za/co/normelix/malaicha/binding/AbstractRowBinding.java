/*
 * Base binding for a row layout with a root ConstraintLayout and two text views; only the root
 * layout is kept, as a public field set once by the constructor.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    protected AbstractRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
