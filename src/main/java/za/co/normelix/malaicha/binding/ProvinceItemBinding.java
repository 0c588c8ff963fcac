/*
 * Binds a Province to a clickable list row. setProvince and setViewModel store their values and
 * set bits 0x2 and 0x1. executeBindings writes the province name into label and, on a full
 * invalidation, attaches a click listener to container. A click reaches onItemClick, which reads
 * the current viewModel and province at click time and forwards the province to
 * onProvinceSelected.
 */
package za.co.normelix.malaicha.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import za.co.normelix.malaicha.db.model.Province;
import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.listener.ProvinceListener;

public class ProvinceItemBinding extends ProvinceBinding implements PositionClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null map: no view is looked up by id, and mapBindings fills both slots (the container at 0,
     * the label at 1) from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built once with this binding as handler and 1 as its id, then attached to container by
     * executeBindings.
     */
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public ProvinceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProvinceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model and id 3 the province; any other id returns false.
        if (1 == variableId) {
            setViewModel((ProvinceListener) variable);
        } else if (3 == variableId) {
            setProvince((Province) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProvinceListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x4 and 0x6 masks in executeBindings, so a new viewModel
            // causes a pass that changes no view; clicks still see it because onItemClick reads
            // the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProvince(@Nullable Province Province) {
        this.province = Province;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copied to locals so each is read once per click; position and view are not used.
        ProvinceListener viewModel = this.viewModel;
        Province province = this.province;
        boolean viewModeljavaLangObjectNull = (viewModel) != (null);
        // A null viewModel makes the click a no-op, while a null province is still forwarded.
        if (viewModeljavaLangObjectNull) {
            viewModel.onProvinceSelected(province);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it alone causes the click listener to be attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field province
        Province province = this.province;

        String provinceProvince = null;

        // The mask 0x6 covers the province bit 0x2 and the invalidation bit 0x4. Example: after
        // setProvince alone the flags are 0x2, so the label is updated, but 0x2 & 0x4 = 0 and the
        // listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            if (province != null) {
                // read province.province
                provinceProvince = province.province;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so attaching it only on a full invalidation is enough.
            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null province, or the pass after construction before any province is set, gives
            // the label null text.
            TextViewBindingAdapter.setText(this.label, provinceProvince);
        }
    }

}
