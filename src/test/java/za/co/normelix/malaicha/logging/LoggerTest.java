package za.co.normelix.malaicha.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void forwardsLinesAndThrowablesToTheCrashReporter() {
        ShadowLog.clear();
        IllegalStateException failure = new IllegalStateException("boom");

        Logger.log(Log.WARN, "Checkout", "payment declined");
        Logger.logError(failure);

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(2, items.size());
        assertTrue(items.get(0).msg.contains("payment declined"));
        assertTrue(items.get(0).msg.contains("Checkout"));
        assertSame(failure, items.get(1).throwable);
    }
}
