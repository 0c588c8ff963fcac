/*
 * Binds one shopping type item: the type's icon URL goes to the shoppingType image view, its name
 * goes to tvShoppingType, and a click on shoppingLayout is passed to the current
 * ShoppingTypeListener. setSelectionHandler sets dirty bit 1, setShoppingType sets bit 2 and
 * invalidateAll sets bit 4. executeBindings rewrites icon and name when bit 2 or 4 is set, and
 * installs the click listener on bit 4. The handler needs no rebind because onItemClick reads it,
 * and the current item, at click time.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.ShoppingType;
import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.listener.ShoppingTypeListener;
import za.co.normelix.malaicha.utilities.ViewExtensionsKt;

public class ShoppingTypeItemBinding extends ShoppingItemBindingBase implements PositionClickListener.ClickHandler {

    // region BINDING
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * layout_description is found by id and placed in slot 3; slots 0–2 are the tagged root, image
     * and name views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_description, 3);
    }

    private long dirtyFlags = -1L;
    /**
     * Built once in the constructor and reused for every bind, so the listener never changes while
     * the item does.
     */
    private final View.OnClickListener clickListener;

    public ShoppingTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 1 takes the handler and id 3 the shopping type; any other id sets handled to false
        // and the value is dropped.
        if (1 == variableId) {
            this.setSelectionHandler((ShoppingTypeListener) value);
        } else if (3 == variableId) {
            this.setShoppingType((ShoppingType) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSelectionHandler(ShoppingTypeListener selectionHandler) {
        this.selectionHandler = selectionHandler;
        synchronized (this) {
            // Bit 1 is outside both masks in executeBindings, so a handler change alone updates no
            // view.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setShoppingType(ShoppingType shoppingType) {
        this.shoppingTypeItem = shoppingType;
        synchronized (this) {
            // Bit 2 triggers the icon and name update but does not reattach the click listener.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the handler receives whichever item is bound when
        // the user clicks, which may be null.
        ShoppingTypeListener handler = this.selectionHandler;
        ShoppingType shoppingType = this.shoppingTypeItem;
        // The listener is called only when a handler is set; with none, the click is ignored.
        // position and view are not used.
        if ((handler != null ? 1 : 0) != 0) {
            handler.onShoppingTypeSelected(shoppingType);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShoppingType shoppingType = this.shoppingTypeItem;
        // Mask 6 covers bit 2 (new item) and bit 4 (full rebind). For example, after
        // setShoppingType alone flags is 2, and 2 & 6 = 2, so icon and name update, while 2 & 4 =
        // 0 leaves the listener as it is.
        long shoppingTypeChanged = flags & 6L;
        String iconUrl = null;
        String name = null;
        // A null item leaves the name and icon URL null, and both are still written below.
        if (shoppingTypeChanged != 0L && shoppingType != null) {
            name = shoppingType.getName();
            iconUrl = shoppingType.getIconUrl();
        }
        if (shoppingTypeChanged != 0L) {
            ViewExtensionsKt.loadImage(this.shoppingType, iconUrl);
            TextViewBindingAdapter.setText(this.tvShoppingType, name);
        }

        // The click listener is attached only on a full invalidation
        if ((flags & 4L) != 0L) {
            this.shoppingLayout.setOnClickListener(this.clickListener);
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
            // Replaces pending bits with 4, which passes both masks, so a full pass rewrites icon,
            // name and listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    private ShoppingTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 3 is layout_description; slots 1 and 2 are
        // the image and name views.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2]);
        shoppingType.setTag(null);
        shoppingLayout.setTag(null);
        tvShoppingType.setTag(null);

        setRootTag(view);
        // Created with this binding as its ClickHandler and assigned before invalidateAll, so the
        // first full pass attaches a non-null listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
