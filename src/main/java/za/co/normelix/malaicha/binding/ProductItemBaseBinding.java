/*
 * Abstract binding base for a product row. It exposes the row's root layout, product image and six
 * text views as public final fields, and holds the Product that a generated subclass reads when it
 * binds the row.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.common.AspectRatioImageView;
import za.co.normelix.malaicha.db.model.network.Product;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AspectRatioImageView productImage;

    public final TextView availableText;

    public final TextView detailsText;

    public final TextView greyText;

    public final TextView priceText;

    public final TextView subheadingText;

    public final TextView titleText;

    protected Product mProduct;

    /**
     * Arguments follow the generated order, not the field order. productPic becomes productImage
     * and each textView parameter fills its matching Text field, so a subclass must cast its
     * bindings array to this exact sequence.
     */
    protected ProductItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cellBackground, ConstraintLayout rootLayout, AspectRatioImageView productPic, View shadow, TextView textViewAvailable, TextView textViewDetails, TextView textViewGreyText, TextView textViewPrice, TextView textViewSubheading, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productPic;
        this.availableText = textViewAvailable;
        this.detailsText = textViewDetails;
        this.greyText = textViewGreyText;
        this.priceText = textViewPrice;
        this.subheadingText = textViewSubheading;
        this.titleText = titleText;
    }
}
