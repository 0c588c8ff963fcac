/*
 * Base class for a home card content binding. It keeps the title, card, image and subtitle views
 * under new field names and holds the current HomeCardData for a subclass to bind; the groceries
 * layout is accepted but not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.HomeCardData;

public abstract class HomeCardContentBindingBase extends ViewDataBinding {

    protected HomeCardContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView cardTitle
            , @NonNull CardView cardView
            , @NonNull ConstraintLayout groceriesLayout
            , @NonNull ImageView imageViewGroceries
            , @NonNull TextView textViewViewoptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTitle = cardTitle;
        this.cardView = cardView;
        // imageViewGroceries becomes cardImage and textViewViewoptions becomes cardSubtitle, so a
        // subclass must pass views in this parameter order for the names to match.
        this.cardImage = imageViewGroceries;
        this.cardSubtitle = textViewViewoptions;
    }

    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardSubtitle;
    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    @Nullable
    protected HomeCardData homeCard;
}
