/*
 * Checks the heartbeat view model against a ServerStandIn that is started before each test and
 * stopped after it. BuildConfig.SERVER_URL is pointed at the server so that the model's heartbeat
 * can be answered. The test expects TRUE while the server runs and FALSE once it is stopped.
 * Between the two checks it writes the data-free setting into preferences and reads it back.
 * awaitHeartBeat clears the status, asks for a heartbeat and polls until a value arrives.
 */
package za.co.normelix.malaicha.newsplash.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.standin.ServerStandIn;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatViewModelTest {

    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = ServerStandIn.start(0);
        // The URL ends in a slash, so that paths appended without a leading slash form a valid
        // URL.
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reportsWhetherTheServerAnswersAndStoresTheDataFreeSetting() throws Exception {
        HeartBeatViewModel model = new HeartBeatViewModelFactory().create(HeartBeatViewModel.class);
        MalaichaPreferences prefs = new MalaichaPreferences(RuntimeEnvironment.getApplication());

        assertEquals(Boolean.TRUE, awaitHeartBeat(model));
        model.applyDataFreeSetting(true, prefs);
        assertTrue(prefs.isDataFreeEnabled());

        // Stopping the server partway through makes the next heartbeat fail, and that failure must
        // come back as FALSE rather than leave the status null.
        server.stop();
        assertEquals(Boolean.FALSE, awaitHeartBeat(model));
        model.applyDataFreeSetting(false, prefs);
        assertFalse(prefs.isDataFreeEnabled());
    }

    private static Boolean awaitHeartBeat(HeartBeatViewModel model) throws InterruptedException {
        // Resetting the status to null lets the loop below tell a fresh answer from the previous
        // one. Without the reset, the second call would return the earlier TRUE at once.
        model.getHeartBeatStatus().setValue(null);
        model.requestHeartBeat();
        // Polls every 20 ms for up to 10 seconds. If time runs out, the method returns null, and
        // the caller's assertEquals then fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (model.getHeartBeatStatus().getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Idling the main looper runs any work posted to the main thread, which is where the
            // status value can arrive.
            ShadowLooper.idleMainLooper();
        }
        return model.getHeartBeatStatus().getValue();
    }
}
