/*
 * Fills a collection point row from its inflated layout and routes taps on the content layout to a
 * CollectionPointListener. The id table maps seven layout ids to slots 1–7 of the bindings array,
 * and slot 0 is the root RelativeLayout used as the content layout. Setters only store their
 * value, set a dirty bit and request a rebind. executeBindings attaches the click callback on a
 * full invalidation and sets no text, so the name view is not filled here.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.db.model.CollectionPoint;
import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.listener.CollectionPointListener;

public class CollectionPointItemBindingImpl extends CollectionPointItemBinding implements PositionClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each layout id is paired with its slot in the bindings array. The private constructor's
        // casts depend on these slots, so an id and its cast must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_items, 1);
        sViewsWithIds.put(R.id.image_view_add, 2);
        sViewsWithIds.put(R.id.layout_description, 3);
        sViewsWithIds.put(R.id.text_view_name, 4);
        sViewsWithIds.put(R.id.text_view_description, 5);
        sViewsWithIds.put(R.id.layout_right_arrow, 6);
        sViewsWithIds.put(R.id.image_view_right_arrow, 7);
    }

    /**
     * Created once in the constructor with this object as its ClickHandler. It is set on the
     * content layout only when bit 0x4 is executed.
     */
    private final android.view.View.OnClickListener mCallback;
    // Bits of the bound values that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    public CollectionPointItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 sets the click handler and id 3 the collection point; other ids return false
        // without changes.
        if (1 == variableId) {
            setClickHandler((CollectionPointListener) variable);
        } else if (3 == variableId) {
            setCollectionPoint((CollectionPoint) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable CollectionPointListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCollectionPoint(@androidx.annotation.Nullable CollectionPoint CollectionPoint) {
        this.collectionPoint = CollectionPoint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // collectionPoint
        CollectionPoint collectionPoint = this.collectionPoint;
        // clickHandler
        CollectionPointListener clickHandler = this.clickHandler;


        // Both fields are read at click time, so the handler sees the latest collection point even
        // before a rebind. A null collection point is forwarded as is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onCollectionPointSelected(collectionPoint);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, matters here. Changes to the handler (0x1) or to the
        // collection point (0x2) clear the flags without touching any view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CollectionPointItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]), ((android.widget.ImageView) bindings[2]), ((android.widget.ImageView) bindings[7]), ((android.widget.RelativeLayout) bindings[0]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[4]));
        this.contentLayout.setTag(null);
        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
