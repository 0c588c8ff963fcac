/*
 * Keeps only the dialog's root ConstraintLayout as a public field; the confirm button, both images
 * and the information text are taken by the constructor and dropped.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PrimeDialogBindingBase extends ViewDataBinding {

    protected PrimeDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MaterialButton buttonConfirm
            , @NonNull ConstraintLayout dialogLayout
            , @NonNull ImageView imageView
            , @NonNull ImageView imageView2
            , @NonNull TextView textViewDialogInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass uses dialogLayout as soon as this constructor returns, so it must be
        // assigned here rather than later.
        this.dialogLayout = dialogLayout;
    }

    // the root tag of the layout for this binding
    @NonNull
    public final ConstraintLayout dialogLayout;
}
