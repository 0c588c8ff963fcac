/*
 * Keeps local reference tables of nationalities, provinces, cities, suburbs and ID types in step
 * with the server. On first creation it queues seed data from SelfSignUpData for each table, then
 * a sync request built from the highest local ids and last-updated markers. SyncDataCallback
 * stores the reply and sets syncResult. All database work shares one single-thread executor, so
 * tasks run in the order they are queued.
 */
package za.co.normelix.malaicha.db.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.SelfSignUpData;
import za.co.normelix.malaicha.db.model.SyncData;
import za.co.normelix.malaicha.network.ApiClientFactory;
import za.co.normelix.malaicha.network.api.HealthSyncApi;

/**
 * A repository which processes the data sync
 *
 */
public class SyncRepository {
    private static SyncRepository instance;
    /**
     * Seeding and the sync request depend on this running tasks one at a time: requestSync reads
     * max ids only after every seed insert has finished.
     */
    Executor executor = Executors.newSingleThreadExecutor();
    AppDatabase database;
    private HealthSyncApi apiService;
    /**
     * True after a successful reply with a body, false otherwise; set on the main thread by
     * SyncDataCallback.
     */
    MutableLiveData<Boolean> syncResult = new MutableLiveData<>();

    private SyncRepository(Context context) {
        database = AppDatabase.getInstance(context);
        apiService = ApiClientFactory.createHypatosApi();
        seedLocalData();
    }

    /**
     * Creating an instance
     */
    public static SyncRepository getInstance(Context context) {
        if (instance == null) {
            instance = new SyncRepository(context);
        }

        return instance;
    }

    private String currentTimestamp() {
        // Uses the device's default time zone, with a new formatter on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    private void seedLocalData() {
        executor.execute(() ->
            database.nationalityDao().insert(SelfSignUpData.getNationalities()));

        executor.execute(() ->
            database.provinceDao().insertAll(SelfSignUpData.getProvinces()));

        executor.execute(() ->
            database.citiesDao().insertCities(SelfSignUpData.createCities()));

        executor.execute(() ->
            database.suburbDao().insertAll(SelfSignUpData.getSuburbs()));

        executor.execute(() ->
            database.idTypeDao().insert(SelfSignUpData.createIdTypes()));

        requestSync();
    }

    private void requestSync() {
        executor.execute(() -> {
            SyncData syncData = new SyncData(
                currentTimestamp(),
                String.valueOf(database.citiesDao().getMaxId()),
                String.valueOf(database.suburbDao().getMaxId()),
                database.idTypeDao().getLastUpdated(),
                database.nationalityDao().getLastUpdated(),
                "malaicha_android_app"
            );

            apiService.syncData(syncData).enqueue(new SyncDataCallback(this));
        });
    }

}
