/*
 * Base binding for a customer screen with two image areas and two MaterialButtons. Subclasses look
 * up the layout's views and pass them all to the constructor. The constructor keeps the two
 * buttons, the two ConstraintLayout containers and the two ImageViews as public final fields, so
 * callers can reach them directly.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractCreateCustomerBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton nextButton;
    public final ConstraintLayout photoContainer;
    public final ConstraintLayout selfieContainer;
    public final ImageView photoIdImage;
    public final ImageView selfieImage;

    /**
     * Subclasses pass the views by position, so any change to this parameter order must be matched
     * in every subclass super call.
     */
    protected AbstractCreateCustomerBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,View bgTop,View content,View fragmentCreateCustomerPhotoButtonLayout,View view2,MaterialButton cancelButton,MaterialButton nextButton,ConstraintLayout photoContainer,ConstraintLayout selfieContainer,ImageView photoIdImage,ImageView selfieImage,ImageView imageView11,ImageView imageView19,TextView textView17,TextView textView171,TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.photoContainer = photoContainer;
        this.selfieContainer = selfieContainer;
        this.photoIdImage = photoIdImage;
        this.selfieImage = selfieImage;
    }

}
