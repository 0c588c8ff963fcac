/*
 * Binds a product row to a Product; only the title text depends on data. setProduct stores the
 * product, marks bit 1 and requests a rebind, while invalidateAll marks bit 2. executeBindings
 * takes the bits under the lock and writes the product name into titleText when either bit is set.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.common.AspectRatioImageView;
import za.co.normelix.malaicha.db.model.network.Product;

public class ProductItemBinding extends ProductItemBaseBinding {
    /**
     * Null because this row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 10 slots from view tags and sViewsWithIds for the private constructor.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1, the root and the title, come from layout tags, and slots 2 to 9 come from
        // sViewsWithIds. The two tagged views have their tags cleared just below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (AspectRatioImageView) bindings[3], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag( null);
        this.titleText.setTag( null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setProduct((Product) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 1 marks a product change. It is distinct from bit 2, which invalidateAll uses.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged( 12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together so a setProduct during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String productName = null;
        Product currentProduct = this.mProduct;
        // Mask 3 covers a new product and a full rebind. With a null product the name stays null,
        // so the title is cleared.
        if ((dirtyFlags & 3L) != 0L && currentProduct != null) {
            productName = currentProduct.getName();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText( this.titleText, productName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which alone makes executeBindings refresh the title.
            this.mDirtyFlags = 2L;
        }

        super.requestRebind();
    }

    static {
        // Ids for the views that carry no binding tag, in slots 2 to 9. These must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cellBackground, 2);
        sViewsWithIds.put( R.id.productPic, 3);
        sViewsWithIds.put( R.id.text_view_available, 4);
        sViewsWithIds.put( R.id.textViewSubheading, 5);
        sViewsWithIds.put( R.id.textViewDetails, 6);
        sViewsWithIds.put( R.id.textViewPrice, 7);
        sViewsWithIds.put( R.id.textViewGreyText, 8);
        sViewsWithIds.put( R.id.shadow, 9);
    }
}
