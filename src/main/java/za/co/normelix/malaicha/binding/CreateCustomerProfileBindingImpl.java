/*
 * Fills the sign-up form's five inputs from a SignUpModel. setModel stores the model, sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. When either bit is present, executeBindings
 * takes and clears them and copies the model's names, numbers and nationality into the inputs.
 * Binding is one-way: nothing here copies typed text back into the model. When no nationality is
 * set, a prompt string from resources is shown in its place.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.SignUpModel;

public class CreateCustomerProfileBindingImpl extends CreateCustomerProfileBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve layout ids take slots 6 to 17. Slots 0 to 5 hold the root scroll view and the
        // five inputs, which have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_create_customer_profil_ll_container, 6);
        sViewsWithIds.put(R.id.text_view_first_name, 7);
        sViewsWithIds.put(R.id.text_view_first_name_error, 8);
        sViewsWithIds.put(R.id.text_view_last_name, 9);
        sViewsWithIds.put(R.id.text_view_last_name_error, 10);
        sViewsWithIds.put(R.id.text_view_nationality, 11);
        sViewsWithIds.put(R.id.text_view_nationality_error, 12);
        sViewsWithIds.put(R.id.text_view_cellphone, 13);
        sViewsWithIds.put(R.id.text_view_cellphone_error, 14);
        sViewsWithIds.put(R.id.text_view_alternate_cellphone, 15);
        sViewsWithIds.put(R.id.text_view_cellphone_error_optional, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }

    /**
     * Root scroll view at slot 0. It is used only in the constructor, to clear its tag, and is not
     * exposed to callers.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Bits of the bound values that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    public CreateCustomerProfileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eighteen slots: the root, five inputs and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setModel((SignUpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable SignUpModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAlternativeNumber = null;
        java.lang.String modelCellPhoneNumber = null;
        java.lang.String modelFirstName = null;
        java.lang.String modelLastName = null;
        boolean javaLangStringModelNationalityNull = false;
        java.lang.String modelNationality = null;
        SignUpModel model = this.model;
        boolean androidStringNationalityInputAndroidCastString = false;
        java.lang.String androidStringNationalityInputNationalityString = null;
        java.lang.String nationalityInputViewR2IdTxtSelectNationality = null;

        // Mask 0x3 means a new model (0x1) or a full invalidation (0x2). With a null model every
        // field stays null, so the name and number inputs get null text and the nationality input
        // falls back to the prompt.
        if ((dirtyFlags & 0x3L) != 0) {



            if (model != null) {
                // read model.alternativeNumber
                modelAlternativeNumber = model.alternativeNumber;
                // read model.cellPhoneNumber
                modelCellPhoneNumber = model.cellPhoneNumber;
                // read model.firstName
                modelFirstName = model.firstName;
                // read model.lastName
                modelLastName = model.lastName;
                // read model.nationality
                modelNationality = model.nationality;
            }


            // True when the model has a nationality; it chooses between that value and the prompt.
            javaLangStringModelNationalityNull = (modelNationality) != (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringModelNationalityNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
                if (javaLangStringModelNationalityNull) {
                    androidStringNationalityInputAndroidCastString = true;
                } else {

                    // The prompt is read from resources only when nationality is missing, using
                    // the input view's own Resources.
                    nationalityInputViewR2IdTxtSelectNationality = this.nationalityInput.getResources().getString(R.string.txt_select_nationality);
                }
        }

        // Example: a nationality of "Kenyan" is shown as is, and a null nationality shows the
        // txt_select_nationality string. An empty string is not null, so it is shown as empty
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                // android:text = javaLangStringModelNationalityNull ? model.nationality : "@string/txt_select_nationality"
                androidStringNationalityInputNationalityString = androidStringNationalityInputAndroidCastString ? modelNationality : nationalityInputViewR2IdTxtSelectNationality;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellPhoneInput, modelCellPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alternateCellPhoneInput, modelAlternativeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, modelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityInput, androidStringNationalityInputNationalityString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private CreateCustomerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slots 1 to 5 are the first name, last name, nationality, cell phone
        // and alternate cell phone inputs. The abstract constructor's argument order decides which
        // slot lands in which field.
        super(bindingComponent, root, 0, ((com.google.android.material.button.MaterialButton) bindings[17]), ((android.widget.EditText) bindings[4]), ((android.widget.EditText) bindings[5]), ((android.widget.EditText) bindings[1]), ((android.widget.EditText) bindings[2]), ((android.widget.LinearLayout) bindings[6]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[14]), ((android.widget.TextView) bindings[16]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[8]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[10]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[12]), ((android.widget.EditText) bindings[3]));
        this.cellPhoneInput.setTag(null);
        this.alternateCellPhoneInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = ((androidx.core.widget.NestedScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.nationalityInput.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones start value with 0x2
        // and requests the first rebind.
        invalidateAll();
    }
}
