/*
 * Base binding for a home-card summary layout. It keeps the card, icon and two text views as final
 * public fields and holds a protected cardData value for subclasses to bind. The groceries and
 * basket layouts are accepted but not kept.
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

public abstract class AbstractHomeCardSummaryBinding extends ViewDataBinding {

    protected AbstractHomeCardSummaryBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             TextView action,
                                             CardView cardView,
                                             ConstraintLayout groceriesLayout,
                                             ImageView imageView,
                                             FrameLayout imgBasketLayout,
                                             TextView title) {
        super(bindingComponent, root, localFieldCount);
        // The first text argument, action, is stored as titleText and the last, title, as
        // subtitleText, the reverse of the detail base's parameter order.
        this.titleText = action;
        this.card = cardView;
        this.icon = imageView;
        this.subtitleText = title;
    }

    public final TextView titleText;
    public final CardView card;
    public final ImageView icon;
    public final TextView subtitleText;
    protected HomeCardData cardData;
}
