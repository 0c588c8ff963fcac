/*
 * Gives a ViewModelProvider ShoppingCartViewModel instances. It builds one ShoppingCartRepository
 * on the account API client when the factory is constructed and passes it to every view model it
 * creates.
 */
package za.co.normelix.malaicha.cart.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import za.co.normelix.malaicha.cart.repo.ShoppingCartRepository;
import za.co.normelix.malaicha.network.ApiClientFactory;

public class ProductViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final ShoppingCartRepository repository;

    public ProductViewModelFactory(){
        repository = new ShoppingCartRepository(ApiClientFactory.createAccountApi());
    }

    /**
     * Ignores modelClass and always returns a ShoppingCartViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ShoppingCartViewModel(repository);
    }
}
