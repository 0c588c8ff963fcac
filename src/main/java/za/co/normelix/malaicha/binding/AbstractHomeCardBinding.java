/*
 * Base binding for a home card layout: it keeps the card, image and two text views that a subclass
 * hands in, so the subclass can fill them from the HomeCardData it stores in homeCard.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class AbstractHomeCardBinding extends ViewDataBinding {

    /**
     * Set by subclasses before a rebind and read in their executeBindings; null is allowed and
     * still binds.
     */
    protected HomeCardData homeCard;
    public final TextView titleText;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView subtitleText;


    protected AbstractHomeCardBinding(Object bindingComponent, View root, int localFieldCount, TextView cardTitle, CardView cardView, ConstraintLayout groceriesLayout, ImageView cardImage, TextView cardSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = cardTitle;
        this.cardView = cardView;
        this.imageView = cardImage;
        this.subtitleText = cardSubtitle;
    }
}
