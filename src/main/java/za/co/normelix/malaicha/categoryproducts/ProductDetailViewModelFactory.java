package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.p0;
import androidx.lifecycle.r0;

import za.co.normelix.malaicha.db.model.network.Product;

public class ProductDetailViewModelFactory extends r0.d {

    private Application application;
    private Product product;

    public ProductDetailViewModelFactory(Application application, Product product) {
        super();
        this.product = product;
        this.application = application;
    }

    /**
     * modelClass is ignored and a ProductDetailViewModel for the stored product is always
     * returned, so request only that class from this factory.
     */
    @Override
    public <T extends p0> T a(Class<T> modelClass) {

        return (T) new ProductDetailViewModel(application, product);
    }
}
