/*
 * Abstract base for a shopping type item. It stores an image, a layout and a text view, and holds
 * the current ShoppingType and a ShoppingTypeListener that subclasses set through the two abstract
 * setters.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.ShoppingType;
import za.co.normelix.malaicha.listener.ShoppingTypeListener;

public abstract class ShoppingItemBindingBase extends ViewDataBinding {


    public final ImageView shoppingType;
    public final ConstraintLayout shoppingLayout;
    public final TextView tvShoppingType;

    /**
     * Of the two layouts only the first is stored, and the parameter named shoppingType2 becomes
     * tvShoppingType, so argument position alone decides which view each field holds.
     */
    protected ShoppingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView shoppingType
            , ConstraintLayout shoppingLayout
            , ConstraintLayout shoppingLayout2
            , TextView shoppingType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingType = shoppingType;
        this.shoppingLayout = shoppingLayout;
        this.tvShoppingType = shoppingType2;
    }

    /**
     * Set by a subclass through setShoppingType; the name shoppingTypeItem keeps it apart from the
     * shoppingType image field.
     */
    @Nullable
    protected ShoppingType shoppingTypeItem;

    public abstract void setShoppingType(ShoppingType type);

    /**
     * Null until a subclass's setSelectionHandler assigns it.
     */
    @Nullable
    protected ShoppingTypeListener selectionHandler;

    public abstract void setSelectionHandler(ShoppingTypeListener handler);

}
