/*
 * Base binding for a photo review layout with two MaterialButton actions, an image, a title and a
 * description; subclasses pass the views in, and callers reach the buttons and texts through the
 * public fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractPhotoReviewBinding extends ViewDataBinding {

    public final MaterialButton continueButton;
    public final MaterialButton whatsappButton;
    public final TextView descriptionText;
    public final TextView titleText;


    /**
     * Arguments must come in this order: continue, WhatsApp, photo, description, title.
     */
    protected AbstractPhotoReviewBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton continueButton, MaterialButton whatsappButton, ImageView photoView, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.whatsappButton = whatsappButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }


}
