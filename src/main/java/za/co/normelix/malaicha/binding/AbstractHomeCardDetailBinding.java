/*
 * Base binding for the home-card detail layout, used by HomeCardBasketBinding. It keeps the card,
 * icon and two text views as final public fields, plus a protected cardData value for the subclass
 * to bind. The constructor stores four of its view arguments; the groceries and basket layouts are
 * passed in but not kept.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class AbstractHomeCardDetailBinding extends ViewDataBinding {

    protected AbstractHomeCardDetailBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             TextView title,
                                             CardView cardView,
                                             ConstraintLayout groceriesLayout,
                                             ImageView imageView,
                                             FrameLayout imgBasketLayout,
                                             TextView action) {
        super(bindingComponent, root, localFieldCount);
        // The title argument becomes titleText and the action argument becomes subtitleText, so a
        // subclass must pass views in that parameter order.
        this.titleText = title;
        this.card = cardView;
        this.icon = imageView;
        this.subtitleText = action;
    }

    public final TextView titleText;
    public final CardView card;
    public final ImageView icon;
    public final TextView subtitleText;
    protected HomeCardData cardData;
}
