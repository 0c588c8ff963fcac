package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;

/**
 * The card is the root at slot 0, and the image is slot 1.
 */
public class GridImageBindingImpl extends AbstractGridImageBinding  {

    private static final androidx.databinding.ViewDataBinding.e sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMalaicha, 1);
    }

    public GridImageBindingImpl(androidx.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GridImageBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        D(root);
        t();
    }

    @Override
    public void t() {
        synchronized(this) {
                // Bit 0x2 carries no meaning of its own here, because i() clears every bit without
                // reading them.
                mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean E(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the home card data id. Other ids return false.
        if (11 == variableId) {
            setHomeCardData((za.co.normelix.malaicha.db.model.HomeCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Nothing in the layout is bound from this variable
    @Override
    public void setHomeCardData(za.co.normelix.malaicha.db.model.HomeCardData HomeCardData) {
    }

    @Override
    protected void i() {
        // Nothing is bound from data, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
