/*
 * Holds an application and a product and builds a ProductDetailViewModel from them on every create
 * call, regardless of the requested class; each model it creates receives the same product
 * instance.
 */
package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import za.co.normelix.malaicha.db.model.network.Product;

public class ProductDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private Application application;
    private Product product;

    public ProductDetailViewModelFactory(Application application, Product product) {
        super();
        this.product = product;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        return (T) new ProductDetailViewModel(application, product);
    }
}
