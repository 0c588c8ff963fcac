/*
 * Captures the category query parameters at construction and passes them unchanged to a new
 * CategoryProductsViewModel on each create call, whatever class is requested.
 */
package za.co.normelix.malaicha.categoryproducts;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CategoryProductsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private Application application;
    private int categoryId;
    /**
     * Stores the constructor's pageNo argument, which create forwards as the view model's pageNo
     * parameter.
     */
    private int pageSize;
    private String sortBy;

    private int warehouseId;

    public CategoryProductsViewModelFactory(Application application,
                                            int catId,
                                            int pageNo,
                                            String sortBy, int warehouseId) {
        super();
        this.categoryId = catId;
        this.application = application;
        this.pageSize = pageNo;
        this.sortBy = sortBy;
        this.warehouseId = warehouseId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CategoryProductsViewModel(application, categoryId, pageSize, sortBy, warehouseId);
    }
}
