/*
 * Binds one city row: the city's name goes into a title view, and the row layout gets a click
 * callback whose handler, onItemClick, passes the city to a CityListener. Setters store a value,
 * set a dirty bit (0x1 listener, 0x2 city) and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits and updates only the views they cover.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.click.PositionClickListener;
import za.co.normelix.malaicha.listener.CityListener;

public class CityItemBindingImpl extends AbstractCitiesBinding implements PositionClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor with this object as its ClickHandler. It is attached to the
     * row only when a full invalidation is executed.
     */
    private final android.view.View.OnClickListener mCallback;
    // Bits of the bound values that changed since the last executeBindings()
    private long mDirtyFlags = -1L;

    public CityItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 2 sizes the bindings array. With no include or id tables, the private
        // constructor takes index 0 as the row layout and index 1 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 3 select the listener and the city. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setViewModel((CityListener) variable);
        } else if (3 == variableId) {
            setCities((Cities) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CityListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCities(@androidx.annotation.Nullable Cities Cities) {
        this.mCities = Cities;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CityListener viewModel = this.mViewModel;
        // cities
        Cities cities = this.mCities;


        // Both fields are read when the click happens, so values from the latest setters apply
        // even before a rebind. With no listener the click is dropped, and a null city is passed
        // on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCitySelected(cities);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cities != null
        boolean citiesJavaLangObjectNull = false;
        // cities.cityName
        java.lang.String citiesCityName = null;
        // cities
        Cities cities = this.mCities;

        citiesJavaLangObjectNull = (cities) != (null);
        // Mask 0x6 covers a new city (0x2) or a full invalidation (0x4); a listener-only change
        // (0x1) does no view work. Example: setCities alone gives 0x2, so the title updates but
        // the click listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (citiesJavaLangObjectNull) {
                citiesCityName = cities.cityName;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, citiesCityName);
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

    private CityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[1]));
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback = new PositionClickListener(this, 1);
        // Runs last, after the views and callback exist. It replaces the all-ones start value with
        // 0x4, so the first rebind sets both the listener and the title.
        invalidateAll();
    }
}
