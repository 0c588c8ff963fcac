/*
 * Checks that the application Robolectric starts is the app's own. It must be registered both as
 * the shared instance and as the data store's context. Its logging must send info, warning and
 * error lines, with their throwables, under the crash reporter's tag, but not debug lines.
 */
package za.co.normelix.malaicha;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;
import za.co.normelix.malaicha.core.GeneralDataStoreRepository;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startsWithItsDataStoreAndForwardsLogsToTheCrashReporter() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(application, MainApplication.Companion.getInstance());
        assertSame(application, GeneralDataStoreRepository.getInstance().getContext());

        // Clearing first keeps lines logged while the application started from counting in the
        // checks below.
        ShadowLog.clear();
        IllegalStateException failure = new IllegalStateException("boom");
        IllegalArgumentException warning = new IllegalArgumentException("odd");
        Timber.d("debug line");
        Timber.i("info line");
        Timber.w(warning, "warn line");
        Timber.e(failure, "error line");

        // ShadowLog keeps whatever was written under this tag; the warning is checked by its
        // throwable alone, not by its text.
        List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertFalse(reported.stream().anyMatch(item -> item.msg.contains("debug line")));
        assertTrue(reported.stream().anyMatch(item -> item.msg.contains("info line")));
        assertTrue(reported.stream().anyMatch(item -> item.msg.contains("error line")));
        assertTrue(reported.stream().anyMatch(item -> item.throwable == failure));
        assertTrue(reported.stream().anyMatch(item -> item.throwable == warning));
    }
}
