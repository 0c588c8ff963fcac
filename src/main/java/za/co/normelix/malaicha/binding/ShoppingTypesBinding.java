/*
 * Binding for the shopping types screen layout, which has no bound values. Nine child views, among
 * them the title texts, logo, store type label and RecyclerView, are found by id and passed to
 * AbstractShoppingTypesBinding together with the root. The data binding cycle only sets and clears
 * one dirty bit, and of all the views only rootLayout is exposed.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import za.co.normelix.malaicha.R;

public class ShoppingTypesBinding extends AbstractShoppingTypesBinding {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1–9 and the root takes slot 0, so mapBindings needs 10 slots.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_title_label, 1);
        viewsWithIds.put(R.id.emptyLayoutText, 2);
        viewsWithIds.put(R.id.tvStoreType, 3);
        viewsWithIds.put(R.id.layoutShoppingType, 4);
        viewsWithIds.put(R.id.imageViewLogo, 5);
        viewsWithIds.put(R.id.textViewTitle, 6);
        viewsWithIds.put(R.id.textViewSubTitle, 7);
        viewsWithIds.put(R.id.rightArrow, 8);
        viewsWithIds.put(R.id.recycler_view_distribution, 9);
    }

    /**
     * -1 means pending from construction until the first pass.
     */
    private long dirtyFlags = -1L;

    public ShoppingTypesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the flags.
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
            // One bit is enough, since no setter marks anything narrower.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private ShoppingTypesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: for example, slot 2
        // (emptyLayoutText) comes first and slot 0 (the root) third, becoming rootLayout.
        super(bindingComponent, view, 0,
                (TextView) bindings[2],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[9],
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        // The root was the only view located by its binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Schedules a first pass, after which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
