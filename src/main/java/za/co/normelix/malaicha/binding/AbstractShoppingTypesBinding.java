/*
 * Base binding for a shopping types screen holding a title area, store type label, empty-state
 * text, logo and a RecyclerView; subclasses hand in every view, and only the root ConstraintLayout
 * is kept, as rootLayout.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractShoppingTypesBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    /**
     * rootLayout is the third argument; ShoppingTypesBinding fills it with the mapped root.
     */
    protected AbstractShoppingTypesBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyLayoutText, ImageView imageViewLogo, ConstraintLayout rootLayout, ConstraintLayout shoppingTypeLayout, RecyclerView recyclerViewDistribution, ImageView rightArrow, TextView textViewSubTitle, TextView textViewTitle, TextView textViewTitleLabel, TextView tvStoreType) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }


}
