package za.co.normelix.malaicha.cart.viewmodel;

import androidx.lifecycle.p0;
import androidx.lifecycle.r0;

import za.co.normelix.malaicha.cart.repo.ShoppingCartRepository;
import za.co.normelix.malaicha.network.ApiClientFactory;

public class ProductViewModelFactory extends r0.d {

    private final ShoppingCartRepository repository;

    public ProductViewModelFactory(){
        repository = new ShoppingCartRepository(ApiClientFactory.createAccountApi());
    }

    /**
     * modelClass is ignored. Every call returns a new ShoppingCartViewModel over the one shared
     * repository, so request only that class.
     */
    @Override
    public <T extends p0> T a(Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ShoppingCartViewModel(repository);
    }
}
