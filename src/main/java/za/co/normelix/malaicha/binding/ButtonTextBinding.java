/*
 * Abstract view holder for a layout with an action button, an icon, a title and a message.
 * Subclasses pass all four views to the constructor, but only the button and the message text are
 * kept as public fields for callers to reach.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView messageText;
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, ImageView iconImage, TextView titleText, TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
