/*
 * Declares the fields for a customer sign-up form: text inputs for first name, last name,
 * nationality, cell phone and alternate cell phone, their label views, a continue button, and the
 * SignUpModel that fills the inputs. A concrete subclass passes every view from the inflated
 * layout to the constructor. The constructor keeps the button, the five inputs and five label
 * views as public fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.db.model.SignUpModel;

public abstract class CreateCustomerProfileBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton btnContinue;

    @androidx.annotation.NonNull
    public final EditText cellPhoneInput;

    @androidx.annotation.NonNull
    public final EditText alternateCellPhoneInput;

    @androidx.annotation.NonNull
    public final EditText firstNameInput;

    @androidx.annotation.NonNull
    public final EditText lastNameInput;

    @androidx.annotation.NonNull
    public final TextView firstNameLabel;

    @androidx.annotation.NonNull
    public final TextView lastNameLabel;

    @androidx.annotation.NonNull
    public final TextView nationalityLabel;

    @androidx.annotation.NonNull
    public final TextView cellPhoneLabel;

    @androidx.annotation.NonNull
    public final TextView alternateCellPhoneLabel;

    @androidx.annotation.NonNull
    public final EditText nationalityInput;

    /**
     * Source of the text shown in the inputs; set through setModel. It may be null: the name and
     * phone inputs then get null text, and nationality shows a prompt.
     */
    @androidx.annotation.Nullable
    protected SignUpModel model;

    protected CreateCustomerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, EditText cellPhoneInput, EditText alternateCellPhoneInput, EditText firstNameInput, EditText lastNameInput, LinearLayout containerLayout, TextView alternateCellPhoneText, TextView cellPhoneText, TextView cellPhoneLabel, TextView alternateCellPhoneLabel, TextView firstNameText, TextView firstNameLabel, TextView lastNameText, TextView lastNameLabel, TextView nationalityText, TextView nationalityLabel, EditText nationalityInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cellPhoneInput = cellPhoneInput;
        this.alternateCellPhoneInput = alternateCellPhoneInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.nationalityLabel = nationalityLabel;
        this.cellPhoneLabel = cellPhoneLabel;
        this.alternateCellPhoneLabel = alternateCellPhoneLabel;
        this.nationalityInput = nationalityInput;
    }

    /**
     * Implementations store the model and schedule a rebind. The inputs change only when the
     * bindings next execute.
     */
    public abstract void setModel(@androidx.annotation.Nullable SignUpModel Model);
}
