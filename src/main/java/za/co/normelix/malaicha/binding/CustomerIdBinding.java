/*
 * Abstract view holder for a customer identification form. Subclasses hand in the ID field, the
 * next button, the error text and the ID-type field along with three labels, and only those four
 * are exposed as final fields. The bound SignUpModel sits in a protected field that subclasses set
 * and read when they refresh the views.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.db.model.SignUpModel;

public abstract class CustomerIdBinding extends ViewDataBinding {

    protected SignUpModel signUpModel;
    @NonNull
    public final EditText idEditText;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TextView idErrorText;
    @NonNull
    public final EditText identificationTypeText;
    protected CustomerIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText idEditText, MaterialButton nextButton, TextView customerInfoText, TextView idLabelText, TextView idErrorText, TextView identificationTypeLabel, EditText identificationTypeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idEditText = idEditText;
        this.nextButton = nextButton;
        this.idErrorText = idErrorText;
        this.identificationTypeText = identificationTypeText;
    }
}
