/*
 * Binding for a quantity stepper layout with no bound values. It maps the root ConstraintLayout
 * and the decrement button, amount EditText and increment button by id, and hands them to
 * AbstractQuantityBinding. Its rebind pass only clears the dirty flags.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

public class QuantityBinding extends AbstractQuantityBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot order follows the layout: decrement 1, amount 2, increment 3; the root fills slot 0.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnDecrement, 1);
        viewsWithIds.put(R.id.itemAmountTv, 2);
        viewsWithIds.put(R.id.btnIncrement, 3);
    }

    private long dirtyFlags = -1L;

    public QuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private QuantityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes containerLayout; the EditText is slot 2 even though it is the
        // third argument.
        super(bindingComponent, view, 0,
                (ImageButton) bindings[1],
                (ImageButton) bindings[3],
                (EditText) bindings[2],
                (ConstraintLayout) bindings[0]);
        // The root is the only view mapped by tag, so it is the only one cleared.
        containerLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
