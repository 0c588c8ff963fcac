/*
 * Declares the views of a summary home card (title, subtitle, image and card) plus the
 * HomeCardData shown in them. No setter is declared here, so a subclass decides how the card is
 * set and bound.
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

public abstract class HomeCardSummaryBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleTextView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final TextView subtitleTextView;

    /**
     * Card to display; may be null. It is stored for a subclass to read when its bindings execute.
     */
    @androidx.annotation.Nullable
    protected HomeCardData homeCard;

    /**
     * Keeps four of the seven views it is given as public fields.
     */
    protected HomeCardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, ConstraintLayout summaryLayout, ImageView imageView, FrameLayout layoutImageContainer, ImageView imageViewBadge, CardView cardView, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.subtitleTextView = subtitleTextView;
    }
}
