/*
 * Loads the category list through a NetworkBoundResource that reads from the local database and
 * calls the catalog API only when the stored list is missing or empty. The server's answer is
 * saved together with its order. The returned LiveData carries Resource updates from that flow, so
 * callers observe it instead of receiving a list directly.
 */
package za.co.normelix.malaicha.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import za.co.normelix.malaicha.MainApplication;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.network.Category;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.network.ApiResponse;
import za.co.normelix.malaicha.network.AppExecutors;
import za.co.normelix.malaicha.network.NetworkBoundResource;
import za.co.normelix.malaicha.network.Resource;
import za.co.normelix.malaicha.network.api.ProductApi;

public class CategoryRepository {

    private AppDatabase database;
    private ProductApi api;
    private AppExecutors appExecutors;

    public CategoryRepository(final Context context) {
        api = ApiClientFactory.createCatalogApi();
        appExecutors = AppExecutors.getSharedInstance();
        database = AppDatabase.getInstance(context);
    }

    public MutableLiveData<Resource<List<Category>>> loadCategories(String login) {
        return new NetworkBoundResource<List<Category>, List<Category>>(appExecutors) {

            @Override
            protected void saveCallResult(List<Category> item) {
                // Categories are stored in the order the server returned them, ranked from 1
                int rank = 1;
                ArrayList<Category> categories = new ArrayList<>();
                for (Category category : item) {
                    // For a response of three categories the ranks become 1, 2 and 3; an empty
                    // response inserts an empty list.
                    category.setSortRank(rank);
                    categories.add(category);
                    rank++;
                }
                database.categoriesDao().insert(categories);
            }

            @Override
            protected boolean shouldFetch(List<Category> data) {
                // A non-empty stored list makes this return false, so the server is asked only
                // when the table holds nothing.
                return data == null || data.isEmpty();
            }

            @Override
            protected LiveData<List<Category>> loadFromDb() {
                return database.categoriesDao().getCategories();
            }

            @Override
            protected LiveData<ApiResponse<List<Category>>> createCall() {
                // The store id is read at the moment the call is created, so it reflects the
                // country configuration at that time.
                String storeId = MainApplication.loadCountryBuilder().getStoreId();
                return api.getCategories(storeId, login);
            }

        }.getResult();
    }
}
