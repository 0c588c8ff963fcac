/*
 * Binds a sign-up form to a SignUpModel and a hasError flag, and drives an included content_photo
 * layout as a child binding. setSignUpModel and setHasError store their values in the base fields
 * data and hasError and set dirty bits 0x2 and 0x4, while invalidateAll sets 0x8 and also
 * invalidates the child. executeBindings derives the ID-type hint, the ID-number text and the
 * visibility of layoutMain from those values, then runs the child's bindings. Bits 0x10 to 0x200
 * are added only to the local copy inside one pass and never to mDirtyFlags.
 */
package za.co.normelix.malaicha.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.db.model.SignUpModel;

public class SignUpFormBinding extends SignUpFormBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-four slots in all. The view in slot 4 holds one include, content_photo, whose
        // binding is placed in slot 5 and inflated from R.layout.content_photo.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(4
                , new String[]{"content_photo"}
                , new int[]{5}
                , new int[]{R.layout.content_photo});
        // Slots 6 to 23 are found by id; slots 0 to 4 come from binding tags, and slot 5 is the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_customer_information, 6);
        sViewsWithIds.put(R.id.text_view_customer_info, 7);
        sViewsWithIds.put(R.id.layout_id_type, 8);
        sViewsWithIds.put(R.id.text_view_identification_type, 9);
        sViewsWithIds.put(R.id.layout_select_id_type, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.layout_gender_error, 12);
        sViewsWithIds.put(R.id.text_view_id, 13);
        sViewsWithIds.put(R.id.text_view_id_error, 14);
        sViewsWithIds.put(R.id.layout_photo, 15);
        sViewsWithIds.put(R.id.text_view_photo_title, 16);
        sViewsWithIds.put(R.id.text_view_photo_error, 17);
        sViewsWithIds.put(R.id.layout_take_selfie, 18);
        sViewsWithIds.put(R.id.text_view_selfie, 19);
        sViewsWithIds.put(R.id.layout_image_selfie, 20);
        sViewsWithIds.put(R.id.image_view_selfie, 21);
        sViewsWithIds.put(R.id.text_view_selfie_error, 22);
        sViewsWithIds.put(R.id.btn_next, 23);
    }

    // dirty flags: 0x2 signUpModel, 0x4 hasError, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public SignUpFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the container of the include, goes to the base parameter layoutMain, and slot 2
        // to layoutIdError; the base constructor stores these under the fields mainLayout and
        // layoutMain.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[23]
                , (DashboardMenuBinding) bindings[5]
                , (EditText) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[8]
                , (FrameLayout) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[2]
                , (RelativeLayout) bindings[10]
                , (ConstraintLayout) bindings[18]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[1]);
        this.edIdNumber.setTag(null);
        this.mainLayout.setTag(null);
        this.layoutMain.setTag(null);
        // The root in slot 0 is kept here because the base class has no field for it.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.idTypeHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // root view of the layout
    private final NestedScrollView scrollView;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout's views
        // through executeBindingsOn at the end of the pass.
        contentPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the child has dirty bits, so a change confined to
        // content_photo still reports true.
        if (contentPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        this.contentPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 13 is the model and id 7 the error flag; passing null for id 7 throws
        // NullPointerException when the Boolean is unboxed.
        switch (variableId) {
            default:
                return false;
            case 13:
                setSignUpModel((SignUpModel) variable);
                break;
            case 7:
                setHasError((Boolean) variable);
        }
        return true;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setSignUpModel(@Nullable SignUpModel signUpModel) {
        this.data = signUpModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field signUpModel
        SignUpModel signUpModel = this.data;
        // field hasError
        boolean hasError = this.hasError;

        String signUpModelIdTypeDisplayDescription = null;
        boolean signUpModelIdTypeDisplayDescriptionBoolean = false;
        int layoutErrorAndroidVisibilityVisibilityVisible = 0;
        String signUpModelMIdTypeValue = null;
        String hasErrorIdNumberAndSignUpModelMIdTypeValue = null;
        String idTypeHintAndroidStringTxtPleaseSelectIdType = null;

        // The mask 0xa is the model bit 0x2 or the invalidation bit 0x8. A null model or a null
        // idType leaves the description null, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0xaL) != 0) {

            // read signUpModel.idType
            IdType signUpModelIdType = null;

            if (signUpModel != null) {
                // read signUpModel.idType
                signUpModelIdType = signUpModel.idType;
            }


            if (signUpModelIdType != null) {
                // read signUpModel.idType.displayDescription
                signUpModelIdTypeDisplayDescription = signUpModelIdType.displayDescription;
            }


            // read !TextUtils.isEmpty(signUpModel.idType.displayDescription)
            signUpModelIdTypeDisplayDescriptionBoolean = !TextUtils.isEmpty(signUpModelIdTypeDisplayDescription);
            // Bits 0x80 and 0x40 record which branch of the hint choice applies, and live only in
            // the local copy.
            if ((dirtyFlags & 0xaL) != 0) {
                if (signUpModelIdTypeDisplayDescriptionBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The mask 0xe is any of the model, error or invalidation bits, since the ID-number text
        // depends on both values.
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility depends only on hasError, so this branch tests the mask 0xc (error bit or
            // invalidation bit).
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x200 marks that mIdTypeValue is needed, because hasError is true; 0x100 marks the
            // empty-string case.
            if ((dirtyFlags & 0xeL) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read hasError ? View.VISIBLE : View.GONE
                layoutErrorAndroidVisibilityVisibilityVisible = hasError ? View.VISIBLE : View.GONE;
            }
        }
        // Example: setSignUpModel alone while hasError is false gives flags 0x2, which selects
        // 0x100, so mIdTypeValue is never read and edIdNumber receives "".
        if ((dirtyFlags & 0x200L) != 0) {

            if (signUpModel != null) {
                // read signUpModel.mIdTypeValue
                signUpModelMIdTypeValue = signUpModel.mIdTypeValue;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read !TextUtils.isEmpty(signUpModel.idType.displayDescription) ? signUpModel.idType.displayDescription : R.string.txt_please_select_id_type
            if (signUpModelIdTypeDisplayDescriptionBoolean) {
                idTypeHintAndroidStringTxtPleaseSelectIdType = signUpModelIdTypeDisplayDescription;
            } else {
                idTypeHintAndroidStringTxtPleaseSelectIdType = this.idTypeHint.getResources().getString(R.string.txt_please_select_id_type);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read hasError ? signUpModel.mIdTypeValue : ""
            hasErrorIdNumberAndSignUpModelMIdTypeValue = hasError ? signUpModelMIdTypeValue : "";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // edIdNumber shows the model value only while hasError is true; otherwise it is given
            // an empty string, replacing any text it held.
            TextViewBindingAdapter.setText(this.edIdNumber, hasErrorIdNumberAndSignUpModelMIdTypeValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Shows or hides the view held in the base field layoutMain (slot 2, the base
            // parameter layoutIdError): VISIBLE when hasError is true, GONE when it is false.
            this.layoutMain.setVisibility(layoutErrorAndroidVisibilityVisibilityVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.idTypeHint, idTypeHintAndroidStringTxtPleaseSelectIdType);
        }
        // The child's pending bindings run at the end of every pass, after this layout's own views
        // are set.
        executeBindingsOn(contentPhoto);
    }

}
