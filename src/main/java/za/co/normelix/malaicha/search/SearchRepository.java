/*
 * Sends product search requests to the catalog API and holds the two LiveData objects its caller
 * passes in, through which data sources publish results and load state. search builds its extra
 * request arguments on each call: the country code from the application's country builder and the
 * customer id from preferences. It then enqueues the call, so the callback runs later rather than
 * within search.
 */
package za.co.normelix.malaicha.search;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.core.LoadState;
import za.co.normelix.malaicha.db.model.network.Product;
import za.co.normelix.malaicha.db.model.network.SearchProductResponse;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.network.api.ProductApi;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

public class SearchRepository {
    private ProductApi api = ApiClientFactory.createCatalogApi();
    private MutableLiveData<List<Product>> products;
    private final MutableLiveData<LoadState> state;

    public SearchRepository(MutableLiveData<List<Product>> products, MutableLiveData<LoadState> state) {

        this.products = products;
        this.state = state;
    }

    public MutableLiveData<List<Product>> getProducts() {
        return products;
    }

    public MutableLiveData<LoadState> getState() {
        return state;
    }

    public void search(String query, int pageIndex, int loadSize, int pageSize, String filter, retrofit2.Callback<SearchProductResponse> callback){
        MalaichaPreferences preferences
                = new MalaichaPreferences(MainApplication.Companion.getInstance().getApplicationContext());
        String country = MainApplication.loadCountryBuilder().getCountryCode();
        // enqueue returns at once; Retrofit later delivers onResponse or onFailure, on Android on
        // the main thread by default.
        api.searchProducts(country, query, pageIndex, loadSize, pageSize, filter, preferences.getCustomerId()).enqueue(callback);
    }
}
