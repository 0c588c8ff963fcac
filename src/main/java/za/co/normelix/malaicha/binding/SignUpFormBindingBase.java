/*
 * Holds the sign-up form's exposed views, the included content_photo binding and the two values
 * the subclass binds, data and hasError. The constructor registers the child through
 * setContainedBinding and stores five of its twenty-three arguments, and the subclass then reads
 * and updates these fields during its binding pass.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import za.co.normelix.malaicha.db.model.SignUpModel;

public abstract class SignUpFormBindingBase extends ViewDataBinding {

    // Child Bindings

    @NonNull
    public final DashboardMenuBinding contentPhoto;

    /**
     * Receives the ID-number text from the subclass's executeBindings.
     */
    public final EditText edIdNumber;

    /**
     * Assigned from the layoutMain parameter, the slot-4 view that contains the included
     * content_photo.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Assigned from the layoutIdError parameter (slot 2 in the subclass); its visibility follows
     * hasError.
     */
    public final ConstraintLayout layoutMain;

    /**
     * Shows either the ID type's display description or the fallback prompt string.
     */
    public final TextView idTypeHint;

    // current vals

    @Nullable
    protected SignUpModel data;
    /**
     * A primitive, so it is false until setHasError runs; the subclass unboxes a Boolean into it.
     */
    protected boolean hasError;

    protected SignUpFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MaterialButton btnNext
            , @NonNull DashboardMenuBinding contentPhoto
            , @NonNull EditText edIdNumber
            , @NonNull ImageView imageView
            , @NonNull ImageView imageViewSelfie
            , @NonNull ConstraintLayout layoutMain
            , @NonNull ConstraintLayout layoutCustomerInformation
            , @NonNull ConstraintLayout layoutGenderError
            , @NonNull ConstraintLayout layoutIdType
            , @NonNull FrameLayout layoutImageSelfie
            , @NonNull ConstraintLayout layoutPhoto
            , @NonNull ConstraintLayout layoutIdError
            , @NonNull RelativeLayout layoutSelectIdType
            , @NonNull ConstraintLayout layoutTakeSelfie
            , @NonNull TextView textViewCustomerInfo
            , @NonNull TextView textViewId
            , @NonNull TextView textViewIdError
            , @NonNull TextView textViewIdentificationType
            , @NonNull TextView textViewPhotoError
            , @NonNull TextView textViewPhotoTitle
            , @NonNull TextView textViewSelfie
            , @NonNull TextView textViewSelfieError
            , @NonNull TextView idTypeHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPhoto = contentPhoto;
        // Registers contentPhoto as a contained binding so its rebinds run through this parent,
        // which is why the subclass calls executeBindingsOn for it.
        setContainedBinding(contentPhoto);
        this.edIdNumber = edIdNumber;
        this.mainLayout = layoutMain;
        // The field named layoutMain takes the layoutIdError argument, while the layoutMain
        // argument went to mainLayout on the line above.
        this.layoutMain = layoutIdError;
        this.idTypeHint = idTypeHint;
    }

}
