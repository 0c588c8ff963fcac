/*
 * Abstract view holder for a reorder prompt. Subclasses pass in two buttons, a cart icon, a button
 * row, a message and a title, and only the cancel and continue buttons are kept as public fields
 * for callers to use.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ReorderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton continueButton;
    protected ReorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton cancelButton, MaterialButton continueButton, ImageView icCartIcon, ConstraintLayout reorderButtonLayout, TextView txtReorderMessage, TextView reorderTransactionTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }
}
