/*
 * Base binding for the grid_image layout, a CardView that holds one ImageView, with an abstract
 * setter for a HomeCardData item. The static inflate methods build the layout through
 * ViewDataBinding and cast the result to this type.
 */
package za.co.normelix.malaicha.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class AbstractGridImageBinding extends ViewDataBinding {
    public final ImageView gridImage;
    public final CardView cardView;

    protected AbstractGridImageBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,ImageView gridImage,CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridImage = gridImage;
        this.cardView = cardView;
    }
    public abstract void setHomeCardData(HomeCardData homeCardData);

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added to
     * root.
     */
    public static AbstractGridImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shortcut that passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractGridImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for grid_image is not a
        // subclass of this type.
        return (AbstractGridImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.grid_image, root, attachToRoot, bindingComponent);
    }
}
