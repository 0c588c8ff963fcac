/*
 * Declares the shared shape of a binding for a layout that shows one city. Subclasses pass the
 * root ConstraintLayout and the title TextView to the constructor. They must also supply setters
 * for a CityListener and a Cities item, and the protected fields hold those two values.
 */
package za.co.normelix.malaicha.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.listener.CityListener;

public abstract class AbstractCitiesBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    protected CityListener mViewModel;
    protected Cities mCities;

    protected AbstractCitiesBinding(Object _bindingComponent, View _root,int _localFieldCount,ConstraintLayout rootLayout,TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(CityListener viewModel);

    public abstract void setCities(Cities cities);
}
