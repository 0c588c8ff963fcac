/*
 * Exposes the exit dialog's continue and WhatsApp buttons as public fields; the image and the two
 * text views reach the constructor but are not stored.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogExitBindingBase extends ViewDataBinding {

    protected DialogExitBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MaterialButton continueButton
            , @NonNull MaterialButton whatsappButton
            , @NonNull ImageView imageView6
            , @NonNull TextView textView4
            , @NonNull TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter position decides the field: the first button argument becomes continueButton
        // and the second whatsappButton, so swapping the subclass's casts would swap the two
        // buttons.
        this.continueButton = continueButton;
        this.whatsappButton = whatsappButton;
    }

    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final MaterialButton whatsappButton;
}
