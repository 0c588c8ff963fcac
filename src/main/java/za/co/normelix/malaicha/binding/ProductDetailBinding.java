/*
 * Binds a product detail screen. Four setters store the product, category, loading flag and
 * selection; each marks a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits so that only the views tied to what changed are updated. The bits are 2
 * for product, 4 for category, 8 for loading, 16 for selection and 32 for a full invalidate, and
 * each view group is guarded by its own bit ORed with 32. A plus/minus quantity layout is included
 * as a nested binding, and lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to it.
 */
package za.co.normelix.malaicha.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.common.AspectRatioImageView;
import za.co.normelix.malaicha.db.model.network.Category;
import za.co.normelix.malaicha.db.model.network.Product;

public class ProductDetailBinding extends ProductCardBinding {
    /**
     * Sized for the 35 bound views. The static block registers the one included layout so
     * mapBindings creates its nested binding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts( 35);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, only read or written inside synchronized (this). Zero means the
     * views already reflect the current variables.
     */
    private long mDirtyFlags;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 35 slots, filled from view tags and from
        // the sViewsWithIds table. The private constructor then casts those slots into place.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, sViewsWithIds));
    }

    /**
     * Each bindings index must match the slot its view received from its tag, from sViewsWithIds
     * or from the include; otherwise a cast fails or the wrong view is wired to a field.
     */
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[25]
                , (MaterialButton) bindings[5]
                , (ImageButton) bindings[28]
                , (ImageButton) bindings[11]
                , (ConstraintLayout) bindings[4]
                , (AspectRatioImageView) bindings[10]
                , (ImageView) bindings[27]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[24]
                , (ImageView) bindings[32]
                , (AbstractQuantityBinding) bindings[7]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[26]
                , (ConstraintLayout) bindings[23]
                , (LinearLayout) bindings[18]
                , (AVLoadingIndicatorView) bindings[34]
                , (NestedScrollView) bindings[1]
                , (View) bindings[33]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[31]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
        );
        // Starts with every bit set; invalidateAll below then replaces the flags with the
        // full-rebind bit 32.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that data binding placed on these views, leaving getTag free for
        // other code.
        this.addToCartButton.setTag( null);
        this.btnSaveCart.setTag( null);
        this.imageFrameLayout.setTag( null);
        this.sfVoucherLayout.setTag( null);
        this.viewDetailScroll.setTag( null);
        this.viewItemPrice.setTag( null);
        this.viewPriceGrey.setTag( null);
        // Tags the root with this binding so it can be found from the view, then schedules the
        // first full bind through invalidateAll.
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Passes the same owner to the included quantity binding so it follows the screen's lifecycle
     * as well.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner);
        this.quantitySelector.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id to the typed setters and returns false for any id this layout does
     * not declare. For ids 8 and 6, a null value fails when the Boolean is auto-unboxed for the
     * boolean setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setProduct((Product) variable);
        } else if (2 == variableId) {
            this.setCategory((Category) variable);
        } else if (8 == variableId) {
            this.setLoading((Boolean) variable);
        } else if (6 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, set its bit under the lock, notify
     * observers with the id setVariable uses for it, then request a rebind. executeBindings runs
     * later with all bits set so far. Selection uses bit 16, which only drives addToCartButton's
     * enabled state.
     */
    @Override
    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged( 6);

        super.requestRebind();
    }

    /**
     * Loading uses bit 8, which drives the two button text sizes and the btnSaveCart label.
     */
    @Override
    public void setLoading(boolean loading) {
        this.mIsLoading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged( 8);

        super.requestRebind();
    }

    /**
     * Product uses bit 2, which drives viewDetailScroll visibility and the viewPriceGrey text.
     */
    @Override
    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged( 12);

        super.requestRebind();
    }

    /**
     * Category uses bit 4, which feeds only the viewItemPrice text.
     */
    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged( 2);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String productName = null;
        boolean isAvailable = false;
        int productVisibility = 0;
        Product product = this.mProduct;
        Category category = this.mCategory;
        boolean isLoading = this.mIsLoading;
        boolean isSelected = this.mIsSelected;
        // Example: after only setProduct, dirtyFlags is 2 and 2 & 34 is non-zero, so this block
        // runs while the category, loading and selection blocks are skipped. After invalidateAll,
        // the value 32 matches every mask.
        if ((dirtyFlags & 34L) != 0L) {
            isAvailable = product == null;
            if ((dirtyFlags & 34L) != 0L) {
                if (isAvailable) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // With a null product, productName stays null, so viewPriceGrey is cleared rather than
            // keeping an earlier name.
            if (product != null) {
                productName = product.getName();
            }

            // Hide the product content while there is no product
            if (isAvailable) {
                // 8 is View.GONE. Otherwise productVisibility stays 0, which is View.VISIBLE.
                productVisibility = 8;
            }
        }

        String categoryName = null;
        // A null category leaves categoryName null, which clears viewItemPrice.
        if ((dirtyFlags & 36L) != 0L && category != null) {
            categoryName = category.getTitle();
        }

        float buttonTextSize = 0.0F;
        String continueBtTextContinueShopping = null;
        float continueBtTextSize = 0.0F;
        if ((dirtyFlags & 40L) != 0L) {
            if ((dirtyFlags & 40L) != 0L) {
                if (isLoading) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                }
            }

            Resources contextResources = this.btnSaveCart.getResources();
            // buttonTextSize goes to btnSaveCart and continueBtTextSize goes to
            // addToCartButton.
            buttonTextSize = isLoading ? contextResources.getDimension( R.dimen.size_12dp) : contextResources.getDimension( R.dimen.size_10dp);
            // Each dimension is resolved through its button's own Resources. getDimension returns
            // pixels, taken from size_12dp while loading and from size_10dp otherwise.
            contextResources = this.addToCartButton.getResources();
            continueBtTextSize = isLoading ? contextResources.getDimension( R.dimen.size_12dp) : contextResources.getDimension( R.dimen.size_10dp);
            // The btnSaveCart label is btn_scan_again while loading and continue_shopping
            // otherwise.
            continueBtTextContinueShopping = isLoading ? this.btnSaveCart.getResources().getString( R.string.btn_scan_again) : this.btnSaveCart.getResources().getString( R.string.continue_shopping);
        }

        // On a selection change or a full rebind, addToCartButton is enabled only while isSelected
        // is true.
        if ((dirtyFlags & 48L) != 0L) {
            this.addToCartButton.setEnabled( isSelected);
        }

        // The two sizes and the label are applied together because all three derive from
        // isLoading.
        if ((dirtyFlags & 40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize( this.addToCartButton, continueBtTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize( this.btnSaveCart, buttonTextSize);
            TextViewBindingAdapter.setText( this.btnSaveCart, continueBtTextContinueShopping);
        }

        // Product-driven views are written together, so a null product both hides the scroll
        // content and clears the name.
        if ((dirtyFlags & 34L) != 0L) {
            this.viewDetailScroll.setVisibility( productVisibility);
            TextViewBindingAdapter.setText( this.viewPriceGrey, productName);
        }

        if ((dirtyFlags & 36L) != 0L) {
            TextViewBindingAdapter.setText( this.viewItemPrice, categoryName);
        }

        // The included quantity binding is run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn( this.quantitySelector);
    }

    /**
     * Reports pending work if this binding has dirty bits or the included quantity binding has its
     * own, so one flush covers both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.quantitySelector.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns 32 rather than ORing it, because 32 already matches every mask. It then invalidates
     * the included binding too, so both rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.quantitySelector.invalidateAll();
        super.requestRebind();
    }

    static {
        // The plus/minus layout is included into view 4 as binding 7
        includes.setIncludes(4, new String[]{"layout_plus_minus"}, new int[]{7},
                new int[]{R.layout.layout_plus_minus});
        // Maps layout ids to binding slots 8 to 34. Slots below 8 come from view tags or the
        // include, and every index here must match a cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.layout_product_content, 8);
        sViewsWithIds.put( R.id.layout_product_view, 9);
        sViewsWithIds.put( R.id.image_view_product, 10);
        sViewsWithIds.put( R.id.buttonShareTop, 11);
        sViewsWithIds.put( R.id.text_view_stock, 12);
        sViewsWithIds.put( R.id.textViewQtyPerCustomer, 13);
        sViewsWithIds.put( R.id.textViewQtyPerCustomerGrey, 14);
        sViewsWithIds.put( R.id.text_view_description, 15);
        sViewsWithIds.put( R.id.layout_product_divider, 16);
        sViewsWithIds.put( R.id.layout_price_block, 17);
        sViewsWithIds.put( R.id.linearLayoutPrice, 18);
        sViewsWithIds.put( R.id.text_view_price, 19);
        sViewsWithIds.put( R.id.textViewGreyedPrice, 20);
        sViewsWithIds.put( R.id.tvCartItems, 21);
        sViewsWithIds.put( R.id.layout_price_divider, 22);
        sViewsWithIds.put( R.id.layout_shopping, 23);
        sViewsWithIds.put( R.id.layout_btn_okay, 24);
        sViewsWithIds.put( R.id.btn_checkout, 25);
        sViewsWithIds.put( R.id.layout_share_divider, 26);
        sViewsWithIds.put( R.id.imgvw_share, 27);
        sViewsWithIds.put( R.id.buttonShare, 28);
        sViewsWithIds.put( R.id.layout_add_to_cart, 29);
        sViewsWithIds.put( R.id.layout_add_to_cart_notification, 30);
        sViewsWithIds.put( R.id.text_view_message, 31);
        sViewsWithIds.put( R.id.layout_image_view_close, 32);
        sViewsWithIds.put( R.id.shadow, 33);
        sViewsWithIds.put( R.id.mainProgressBar, 34);
    }
}
