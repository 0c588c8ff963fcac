/*
 * Declares the views of an image home card (a title, an image and the card) plus the HomeCardData
 * shown in them. A subclass supplies the views and the setter.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class HomeCardImageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleTextView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final CardView cardView;

    /**
     * Card to display; may be null. It is read only when the subclass's bindings execute.
     */
    @androidx.annotation.Nullable
    protected HomeCardData homeCard;

    protected HomeCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, ImageView imageView, CardView cardView, FrameLayout layoutImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.imageView = imageView;
        this.cardView = cardView;
    }
}
