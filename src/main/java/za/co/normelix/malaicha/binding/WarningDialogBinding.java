/*
 * Holds the views of a warning dialog: close and warning icons, a note, an order message, two
 * buttons and the layouts around them. No data is bound, so the public fields are the only way in.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WarningDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton btnPleaseCallMe;

    @androidx.annotation.NonNull
    public final ImageView imageViewClose;

    @androidx.annotation.NonNull
    public final ImageView imageViewWarning;

    /**
     * Root of the dialog's layout in the concrete subclass.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Layout wrapping the close icon.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout closeLayout;

    @androidx.annotation.NonNull
    public final TextView orderMessage;

    @androidx.annotation.NonNull
    public final MaterialButton shopButton;

    @androidx.annotation.NonNull
    public final TextView noteTextView;

    @androidx.annotation.NonNull
    public final ConstraintLayout warningLayout;

    /**
     * Each argument is taken by position, so the order must match the subclass's casts.
     */
    protected WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPleaseCallMe, ImageView imageViewClose, ImageView imageViewWarning, ConstraintLayout layoutBtnOkay, ConstraintLayout contentLayout, ConstraintLayout closeLayout, ConstraintLayout layoutWarning, TextView orderMessage, MaterialButton shopButton, TextView noteTextView, ConstraintLayout warningLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPleaseCallMe = btnPleaseCallMe;
        this.imageViewClose = imageViewClose;
        this.imageViewWarning = imageViewWarning;
        this.contentLayout = contentLayout;
        this.closeLayout = closeLayout;
        this.orderMessage = orderMessage;
        this.shopButton = shopButton;
        this.noteTextView = noteTextView;
        this.warningLayout = warningLayout;
    }
}
