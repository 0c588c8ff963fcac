package za.co.normelix.malaicha.utilities;

import static org.junit.Assert.assertEquals;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;

/** In-app messages: the impressions a screen's listener counts against the stored daily limit. */
@RunWith(RobolectricTestRunner.class)
public class FiamHelperTest {

    @Before
    public void setUp() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // An earlier test's screen may have triggered an event with FiamHelper's one-second delay
        // (choosing a store does): let it land now, before this test counts impressions.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
        // In-app messaging is one instance per process: drop the listeners of earlier tests' screens
        Field listeners = FirebaseInAppMessaging.class.getDeclaredField("impressionListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(FirebaseInAppMessaging.getInstance())).clear();
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
    }

    @Test
    public void aNewDayStartsTheCountAndImpressionsStopAtTheDailyLimit() {
        MalaichaPreferences prefs = new MalaichaPreferences(RuntimeEnvironment.getApplication());
        prefs.setFiamDailyLimit(2);
        prefs.setFiamImpressionCount(2);
        prefs.setFiamImpressionDate("20200101");
        Robolectric.buildActivity(CustomerDashboardActivity.class).setup();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

        // Yesterday's count is over the limit, but the first impression of a new day resets it
        // and is counted.
        new FiamHelper().logEvent("product_deleted");
        assertEquals(1, prefs.getFiamImpressionCount());
        assertEquals(today, prefs.getFiamImpressionDate());

        new FiamHelper().logEvent("product_deleted");
        assertEquals(2, prefs.getFiamImpressionCount());
        new FiamHelper().logEvent("product_deleted");
        assertEquals(2, prefs.getFiamImpressionCount());
        // At the limit messages are suppressed, so later events show nothing and count nothing.
        new FiamHelper().logEvent("product_deleted");
        new FiamHelper().logEvent("checkout_success");
        assertEquals(2, prefs.getFiamImpressionCount());
    }
}
