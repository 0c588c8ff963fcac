/*
 * Abstract data-binding base for a home card. It keeps the card, the icon and two text views as
 * public final fields, and holds the HomeCardData that a concrete subclass binds into them.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class HomeCardBinding5
        extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    protected HomeCardData mCardData;

    /**
     * Views arrive in the generated argument order. imgTitle becomes titleText, cardWallet becomes
     * cardView, imgWallet becomes iconImage and tvHeader becomes subtitleText, so a subclass must
     * pass its views in exactly this sequence.
     */
    protected HomeCardBinding5(Object _bindingComponent, View _root, int _localFieldCount, TextView imgTitle, CardView cardWallet, ConstraintLayout layoutContainer, ImageView imgWallet, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = imgTitle;
        this.cardView = cardWallet;
        this.iconImage = imgWallet;
        this.subtitleText = tvHeader;
    }
}
