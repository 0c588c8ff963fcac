/*
 * Keeps the ID-type field of the customer ID form in step with the bound SignUpModel. The
 * constructor looks up eight views into slots and invalidates everything so a first pass runs.
 * setSignUpModel, or setVariable, marks the model bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and writes either the ID type's description or a prompt
 * string into identificationTypeText.
 */
package za.co.normelix.malaicha.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;

public class CustomerIdBindingImpl extends CustomerIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because the root
        // and the ID-type field are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_customer_info, 2);
        sViewsWithIds.put(R.id.text_view_identification_type, 3);
        sViewsWithIds.put(R.id.text_view_id, 4);
        sViewsWithIds.put(R.id.edit_text_id, 5);
        sViewsWithIds.put(R.id.text_view_id_error, 6);
        sViewsWithIds.put(R.id.fragment_create_customer_id_bt_next, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomerIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index 7 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CustomerIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position; a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the lookup tags on the root and the ID-type field now that both are held in
        // fields.
        this.mboundView0.setTag(null);
        this.identificationTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false so the caller can tell nothing was
        // set. A value of the wrong type throws ClassCastException.
        if (13 == variableId) {
            setSignUpModel((za.co.normelix.malaicha.db.model.SignUpModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignUpModel(@Nullable za.co.normelix.malaicha.db.model.SignUpModel SignUpModel) {
        this.signUpModel = SignUpModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change is not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared together under the lock, a model set during
            // this pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        za.co.normelix.malaicha.db.model.SignUpModel signUpModel = this.signUpModel;
        boolean idTypeValueUnresolved = false;
        java.lang.String idTypeDisplayDescription = null;
        za.co.normelix.malaicha.db.model.IdType idType = null;
        java.lang.String identificationTypeTextAndroidStringTxtIdentificationTypeIdentificationTypeTextAndroidStringTxtPleaseSelectIdType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model and a null idType both leave the description null.
                // TextUtils.isEmpty treats null and "" alike, so a description such as "Passport"
                // is shown as is, while null or "" shows the txt_please_select_id_type string.
                if (signUpModel != null) {
                    // read signUpModel.idType
                    idType = signUpModel.idType;
                }

                // read idType.displayDescription
                idTypeDisplayDescription = (idType) == null ? null : idType.displayDescription;
                // read android.text.TextUtils.isEmpty(idType.displayDescription)
                idTypeValueUnresolved = android.text.TextUtils.isEmpty(idTypeDisplayDescription);
                if((dirtyFlags & 0x3L) != 0) {
                    if(idTypeValueUnresolved) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read android.text.TextUtils.isEmpty(idType.displayDescription) ? @string/txt_please_select_id_type : idType.displayDescription
                identificationTypeTextAndroidStringTxtIdentificationTypeIdentificationTypeTextAndroidStringTxtPleaseSelectIdType = idTypeValueUnresolved ? identificationTypeText.getResources().getString(R.string.txt_please_select_id_type) : idTypeDisplayDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identificationTypeText, identificationTypeTextAndroidStringTxtIdentificationTypeIdentificationTypeTextAndroidStringTxtPleaseSelectIdType);
        }
    }
}
