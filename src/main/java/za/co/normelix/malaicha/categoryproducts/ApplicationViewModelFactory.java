package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.p0;
import androidx.lifecycle.r0;

import za.co.normelix.malaicha.MainApplication;

public class ApplicationViewModelFactory extends r0.d {

    private MainApplication mainApplication;

    public ApplicationViewModelFactory(Application application) {
        super();
        // The Application must be a MainApplication; any other type throws ClassCastException
        // here.
        this.mainApplication = (MainApplication) application;
    }

    /**
     * modelClass is ignored; a CollectionPointViewModel is always returned.
     */
    @Override
    public <T extends p0> T a(Class<T> modelClass) {

        return (T) new CollectionPointViewModel(mainApplication);
    }
}
