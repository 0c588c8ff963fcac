/*
 * Base binding for a quantity stepper, with a decrement and an increment ImageButton around an
 * EditText that holds the amount, all inside a ConstraintLayout container and all exposed as
 * public final fields for callers to wire up.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractQuantityBinding extends ViewDataBinding {

    public final ImageButton decrementButton;
    public final ImageButton incrementButton;
    public final EditText amountEdit;
    public final ConstraintLayout containerLayout;



    /**
     * Subclasses pass the container last; QuantityBinding hands the mapped root in that position.
     */
    protected AbstractQuantityBinding(Object bindingComponent, View root, int localFieldCount, ImageButton decrementButton, ImageButton incrementButton, EditText amountEdit, ConstraintLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.amountEdit = amountEdit;
        this.containerLayout = containerLayout;
    }


}
