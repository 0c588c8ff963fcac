/*
 * Base binding for a layout of a title TextView and a RecyclerView inside a ConstraintLayout. The
 * constructor stores all three views as public final fields so callers can reach them directly.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTitleListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected AbstractTitleListBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,ConstraintLayout rootLayout,RecyclerView recyclerView,TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
