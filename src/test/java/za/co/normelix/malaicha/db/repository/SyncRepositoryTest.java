/*
 * Starts a local ServerStandIn on a free port, points BuildConfig.SERVER_URL at it, and sets up
 * SplashActivity so the app's own launch path runs the lookup sync through SyncRepository. The
 * test polls the repository's syncResult until a value is published. It then reads the synced
 * tables back through the repository's AppDatabase on the repository's executor. The checks cover
 * names, maximum ids and the last-updated stamp left once the seeded lists and the server's rows
 * are merged. The static SyncRepository instance is cleared before each test, so the launch binds
 * it to this test's server.
 */
package za.co.normelix.malaicha.db.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.db.model.Cities;
import za.co.normelix.malaicha.db.model.Nationality;
import za.co.normelix.malaicha.newsplash.SplashActivity;
import za.co.normelix.malaicha.standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SyncRepositoryTest {

    private ServerStandIn server;
    private SyncRepository repository;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which port() reports for the URL.
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
        // The launcher may have made the one instance already, against another test's server.
        Field instance = SyncRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLauncherSeedsTheLookupListsThenAddsTheRowsTheServerHasBeyondThem() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        repository = SyncRepository.getInstance(RuntimeEnvironment.getApplication());
        // Waits up to ten seconds, sleeping 20 ms and draining the main looper each round so
        // values posted to syncResult are delivered. On timeout the value stays null and the
        // assertion below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (repository.syncResult.getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Boolean.TRUE, repository.syncResult.getValue());
        AppDatabase database = repository.database;

        // Province 1's cities must include both named cities, and the lists below are checked the
        // same way.
        List<String> easternCapeCities = onDatabaseThread(() -> database.citiesDao().getCitiesByProvinceId(1))
                .stream().map(city -> city.cityName).collect(Collectors.toList());
        assertTrue(easternCapeCities.contains("Adelaide"));
        assertTrue(easternCapeCities.contains("Kariega"));
        // The maximum city and suburb ids and the ID-type last-updated stamp pin the merged end
        // state, so dropped or extra rows shift them.
        assertEquals(600, (int) onDatabaseThread(() -> database.citiesDao().getMaxId()));
        assertEquals(1091, (int) onDatabaseThread(() -> database.suburbDao().getMaxId()));
        assertEquals("2022-02-01 10:00:00", onDatabaseThread(() -> database.idTypeDao().getLastUpdated()));
        assertTrue(!onDatabaseThread(() -> database.provinceDao().getAll()).isEmpty());
        List<String> nationalities = onDatabaseThread(() -> database.nationalityDao().getAllNationalities())
                .stream().map(nationality -> nationality.nationalityDescr).collect(Collectors.toList());
        assertTrue(nationalities.contains("AFGHANISTAN"));
        assertTrue(nationalities.contains("SOUTH SUDAN"));
    }

    /** Runs on the repository's own database thread, after every task queued before it. */
    private <T> T onDatabaseThread(Callable<T> query) throws Exception {
        // get() blocks the test thread until the query has run and rethrows a query failure
        // wrapped in an ExecutionException, which fails the test.
        return ((ExecutorService) repository.executor).submit(query).get();
    }
}
