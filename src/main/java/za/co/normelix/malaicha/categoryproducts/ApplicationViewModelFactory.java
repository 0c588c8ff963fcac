/*
 * Builds view models for a ViewModelProvider, giving each one the running application cast to
 * MainApplication; the requested class is never consulted, so every call returns a new
 * CollectionPointViewModel.
 */
package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import za.co.normelix.malaicha.MainApplication;

public class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private MainApplication mainApplication;

    public ApplicationViewModelFactory(Application application) {
        super();
        // The cast throws ClassCastException if the supplied Application is not a MainApplication.
        this.mainApplication = (MainApplication) application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        return (T) new CollectionPointViewModel(mainApplication);
    }
}
