/*
 * Handles the sync reply for SyncRepository: it reports success or failure through the
 * repository's syncResult. When there is a body, it queues each non-empty list from the server for
 * insertion into its local table on the repository's executor. It reaches into package-private
 * repository fields, so it must stay in the same package.
 */
package za.co.normelix.malaicha.db.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import za.co.normelix.malaicha.db.model.response.SyncDataResponse;

class SyncDataCallback implements Callback<SyncDataResponse> {
    final SyncRepository repository;

    SyncDataCallback(SyncRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(
        Call<SyncDataResponse> call,
        Response<SyncDataResponse> response
    ) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Success is published before any insert is queued, so observers can react before
                // the new rows are stored.
                repository.syncResult.setValue(true);

                // A null or empty list is skipped, leaving that table's existing rows untouched.
                if (response.body().cityList != null && response.body().cityList.size() != 0) {
                    // The single-thread executor runs these inserts off the main thread, one after
                    // another, behind any seed tasks queued earlier.
                    repository.executor.execute(() ->
                        repository.database.citiesDao()
                            .insertCities(response.body().cityList));
                }

                if (response.body().suburbList != null && response.body().suburbList.size() != 0) {
                    repository.executor.execute(() ->
                        repository.database.suburbDao()
                            .insertAll(response.body().suburbList));
                }

                if (response.body().idTypeList != null && response.body().idTypeList.size() != 0) {
                    repository.executor.execute(() ->
                        repository.database.idTypeDao()
                            .insert(response.body().idTypeList));
                }

                if (response.body().nationalityList != null
                    && response.body().nationalityList.size() != 0) {
                    repository.executor.execute(() ->
                        repository.database.nationalityDao()
                            .insert(response.body().nationalityList));
                }

            } else {
                // A successful response with no body still counts as a failed sync.
                repository.syncResult.setValue(false);
            }
        } else {
            repository.syncResult.setValue(false);
        }
    }

    @Override
    public void onFailure(Call<SyncDataResponse> call, Throwable t) {
        repository.syncResult.setValue(false);
    }
}
