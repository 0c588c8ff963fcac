/*
 * Holds the three views exposed from the category item layout and the current category that the
 * subclass binds; the two guidelines and imageView2 are accepted by the constructor but not kept.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.network.Category;

public abstract class CategoryItemBindingBase extends ViewDataBinding {

    public final ImageView categoryIcon;
    public final TextView categoryName;
    public final ConstraintLayout layoutCategory;

    protected CategoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView categoryIcon
            , TextView categoryName
            , ConstraintLayout layoutCategory
            , Guideline guidelineImageLeft
            , Guideline guidelineLeft
            , ImageView imageView2) {
        // The subclass passes 0 here, so no observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.layoutCategory = layoutCategory;
    }

    /**
     * Written only by setCategory in the subclass and read in its executeBindings; null makes the
     * title text null.
     */
    @Nullable
    protected Category category;

}
