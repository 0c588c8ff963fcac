/*
 * Declares the view fields and bound values for a collection point row; a concrete subclass
 * supplies the views from the inflated layout and implements both setters. The constructor keeps
 * the add icon, the content layout and the name text as public fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.CollectionPoint;
import za.co.normelix.malaicha.listener.CollectionPointListener;

public abstract class CollectionPointItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageViewAdd;

    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;

    @androidx.annotation.NonNull
    public final TextView nameTextView;

    /**
     * Row data handed to the click handler when the row is tapped; may be null.
     */
    @androidx.annotation.Nullable
    protected CollectionPoint collectionPoint;

    /**
     * Receiver of row clicks; while it is null, taps do nothing.
     */
    @androidx.annotation.Nullable
    protected CollectionPointListener clickHandler;

    protected CollectionPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentItems, ImageView imageViewAdd, ImageView imageViewRightArrow, RelativeLayout contentLayout, ConstraintLayout layoutDescription, ConstraintLayout layoutRightArrow, TextView descriptionText, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAdd = imageViewAdd;
        this.contentLayout = contentLayout;
        this.nameTextView = nameTextView;
    }

    public abstract void setCollectionPoint(@androidx.annotation.Nullable CollectionPoint CollectionPoint);
    public abstract void setClickHandler(@androidx.annotation.Nullable CollectionPointListener ClickHandler);
}
