/*
 * Declares the view fields and state shared by product card bindings. Subclasses supply the views
 * and implement how a product, the selection and the loading state are set. The constructor
 * receives every view in a fixed order, keeps a subset as public fields, and registers the
 * quantity selector as a contained binding. Subclasses keep the current product, category and the
 * selected and loading flags in the protected fields.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.common.AspectRatioImageView;
import za.co.normelix.malaicha.db.model.network.Category;
import za.co.normelix.malaicha.db.model.network.Product;

public abstract class ProductCardBinding extends ViewDataBinding {

	/**
	 * Public so screens can reach these views directly; each is final and set once by the
	 * constructor.
	 */
	public final com.google.android.material.button.MaterialButton addToCartButton;
	public final com.google.android.material.button.MaterialButton applyVoucherButton;
	public final com.google.android.material.button.MaterialButton btnSaveCart;
	public final android.widget.ImageButton favIconButton;
	public final android.widget.ImageButton favIconButton1;
	public final androidx.constraintlayout.widget.ConstraintLayout imageFrameLayout;
	public final za.co.normelix.malaicha.common.AspectRatioImageView imageView;
	public final android.widget.ImageView imageView2;
	public final androidx.constraintlayout.widget.ConstraintLayout linearLayout5;
	public final za.co.normelix.malaicha.binding.AbstractQuantityBinding quantitySelector;
	public final androidx.constraintlayout.widget.ConstraintLayout sfVoucherLayout;
	public final androidx.core.widget.NestedScrollView viewDetailScroll;
	public final android.widget.TextView viewItemPrice;
	public final android.widget.TextView viewItemPrice1;
	public final android.widget.TextView viewItemPrice11;
	public final android.widget.TextView viewOutOfStockText1;
	public final android.widget.TextView viewPriceGrey;
	public final android.widget.TextView viewProductVoucherDescription;
	public final android.widget.TextView viewRefundTitle;
	public final android.widget.TextView viewStoreDescription;
	public final android.widget.TextView viewStoreDescription2;

	/**
	 * Arguments must arrive in this exact order. Several layouts, the overlay image, shadow,
	 * loading indicator, disabled view and some texts are accepted here but not kept as fields.
	 */
	protected ProductCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, MaterialButton addToCartButton
		, MaterialButton applyVoucherButton
		, MaterialButton btnSaveCart
		, ImageButton favIconButton
		, ImageButton favIconButton1
		, ConstraintLayout imageFrameLayout
		, AspectRatioImageView imageView
		, ImageView imageView2
		, ConstraintLayout linearLayout4
		, ConstraintLayout linearLayout5
		, ConstraintLayout linearLayout9
		, ImageView overlayImage
		, AbstractQuantityBinding quantitySelector
		, ConstraintLayout rlCartQuantity
		, ConstraintLayout sfLayout
		, ConstraintLayout sfVoucherLayout
		, ConstraintLayout tviewCartBadgeCont
		, ConstraintLayout tviewImgAddpromotions
		, ConstraintLayout tviewOutOfStockOld
		, View shadow
		, ConstraintLayout tviewOutOfStockReason
		, LinearLayout tviewprodTaglineCont
		, AVLoadingIndicatorView viewAvi
		, NestedScrollView viewDetailScroll
		, View viewDisabled
		, TextView viewItemPrice
		, TextView viewItemPrice1
		, TextView viewItemPrice11
		, TextView viewOutOfStockText
		, TextView viewOutOfStockText1
		, TextView viewPriceGrey
		, TextView viewProductVoucherDescription
		, TextView viewRefundTitle
		, TextView viewStoreDescription
		, TextView viewStoreDescription2
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addToCartButton = addToCartButton;
		this.applyVoucherButton = applyVoucherButton;
		this.btnSaveCart = btnSaveCart;
		this.favIconButton = favIconButton;
		this.favIconButton1 = favIconButton1;
		this.imageFrameLayout = imageFrameLayout;
		this.imageView = imageView;
		this.imageView2 = imageView2;
		this.linearLayout5 = linearLayout5;
		this.quantitySelector = quantitySelector;
		// Makes this card the containing binding of the quantity selector, so rebind requests from
		// the selector are routed through this card.
		setContainedBinding(quantitySelector);
		this.sfVoucherLayout = sfVoucherLayout;
		this.viewDetailScroll = viewDetailScroll;
		this.viewItemPrice = viewItemPrice;
		this.viewItemPrice1 = viewItemPrice1;
		this.viewItemPrice11 = viewItemPrice11;
		this.viewOutOfStockText1 = viewOutOfStockText1;
		this.viewPriceGrey = viewPriceGrey;
		this.viewProductVoucherDescription = viewProductVoucherDescription;
		this.viewRefundTitle = viewRefundTitle;
		this.viewStoreDescription = viewStoreDescription;
		this.viewStoreDescription2 = viewStoreDescription2;
	}

	/**
	 * Subclasses decide how each of these updates the card and the protected state below.
	 */
	public abstract void setSelected(boolean selected);
	public abstract void setLoading(boolean loading);
	public abstract void setProduct(Product product);

	/**
	 * Protected so subclass bindings can keep the current product and category between binds.
	 */
	protected Product mProduct;
	protected Category mCategory;

	/**
	 * Hold the last selected and loading values for subclasses.
	 */
	protected boolean mIsSelected;
	protected boolean mIsLoading;
}
