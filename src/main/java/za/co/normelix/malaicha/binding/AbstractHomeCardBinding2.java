/*
 * Base binding for a card layout. The constructor receives the title and subtitle texts, the card,
 * an image, and the ConstraintLayout and FrameLayout around that image, and keeps the first four
 * as public fields. mHomeCardData is a protected slot for the card's data, and this class declares
 * no setter for it.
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

public abstract class AbstractHomeCardBinding2 extends ViewDataBinding {
    public final TextView title;
    public final CardView cardView;
    public final ImageView image;
    public final TextView subtitle;
    protected HomeCardData mHomeCardData;

    protected AbstractHomeCardBinding2(Object _bindingComponent, View _root,int _localFieldCount
        ,TextView title,CardView cardView,ConstraintLayout cardImage,ImageView image,FrameLayout imageFrame,TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.cardView = cardView;
        this.image = image;
        this.subtitle = subtitle;
    }
}
