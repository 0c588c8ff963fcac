/*
 * Base binding for a home card that exposes its icon, card and two text views as final public
 * fields. It also holds a cardData slot that a subclass fills and reads during binding.
 * HomeCardBinding6 extends it and passes views from its mapped bindings array.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class AbstractHomeCardBinding3 extends ViewDataBinding {

    protected AbstractHomeCardBinding3(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ImageView icon1,
                                       CardView card1,
                                       TextView subtitleText1,
                                       TextView  titleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon1;
        this.card = card1;
        this.titleText = subtitleText1;
        this.subtitleText = titleText;
    }

    public final ImageView icon;
    public final CardView card;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Null until a subclass setter stores a value; HomeCardBinding6 then binds null strings while
     * it is still null.
     */
    protected HomeCardData cardData;
}
