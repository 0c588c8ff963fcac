/*
 * Binds one IdType row: the description text comes from the IdType, and a click on the row layout
 * is forwarded to the IdTypeListener. setPresenter marks bit 0x1, setIdType bit 0x2 and
 * invalidateAll bit 0x4. executeBindings clears the flags under the lock and updates only what
 * those bits cover. Clicks go through a PositionClickListener that is given this binding as its
 * ClickHandler; onItemClick reads presenter and idType at click time.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.IdType;
import za.co.normelix.malaicha.listener.IdTypeListener;
import za.co.normelix.malaicha.click.PositionClickListener;

public class IdTypeItemBinding extends AbstractIdTypeBinding implements PositionClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags;
    public IdTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludes, sViewsWithIds));
    }
    private IdTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object [] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.layoutItem.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first pass attaches it to
        // the row.
        callback = new PositionClickListener(this, 1);
        // Invalidate all to trigger the first layout.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 1 and 3 are the presenter and idType variable ids, matching the notifyPropertyChanged
        // calls in the setters; any other id returns false.
        if (1 == variableId) {
            setPresenter(
                    (za.co.normelix.malaicha.listener.IdTypeListener) value);
        }
        else if (3 == variableId) {
            setIdType((za.co.normelix.malaicha.db.model.IdType) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setPresenter(IdTypeListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 is covered by no mask in executeBindings, so a presenter change redraws
            // nothing; the new presenter is read only when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIdType(IdType idType) {
        this.idType = idType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.co.normelix.malaicha.db.model.IdType idType = this.idType;
        java.lang.String idTypeDisplayDescription = null;

        // 0x6 covers a new idType (0x2) and a full invalidate (0x4). For example, setIdType after
        // construction gives 0x4 | 0x2 = 0x6 and sets both the text and the listener, while a
        // later setIdType alone gives 0x2 and sets only the text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (idType != null) {
                    // read idType.displayDescription
                    idTypeDisplayDescription = idType.displayDescription;
                }
        }
        // The listener is attached only on a full invalidate, since the callback never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutItem.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, idTypeDisplayDescription);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    private final View.OnClickListener callback;
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        za.co.normelix.malaicha.db.model.IdType idType = this.idType;
        boolean presenterJavaLangObjectNull = false;
        IdTypeListener presenter = this.presenter;


        // A null presenter makes the click do nothing; idType may still be null and is passed on
        // as is. The position and view arguments are not read.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onIdTypeSelected(idType);
        }
    }
}
