/*
 * Passes push intents straight to MalaichaMessagingService.handleIntent, in the form FCM delivers
 * them. It then checks the stored notifications row, the notifications posted through
 * NotificationManager with their style and channel, and the preferences and server calls that
 * follow a refreshed token. StandInHost is a rule, and the tests read its console() text and otp()
 * codes. Results may appear only after handleIntent returns, so waitForStoredRow and
 * waitForNotifications go through await, which polls and idles the main looper between tries.
 */
package za.co.normelix.malaicha.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.db.AppDatabase;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/** Push messages as FCM hands them to the app's messaging service, and a refreshed token. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private Application app;
    private MalaichaMessagingService service;
    @Rule
    public final StandInHost host = new StandInHost();

    @Before
    public void startHost() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric.setupService creates the service and runs its onCreate, so handleIntent can
        // be called on it like on a started service.
        service = Robolectric.setupService(MalaichaMessagingService.class);
    }

    @Test
    public void aLongDataMessageIsStoredAndShownAsBigTextThatOpensTheDashboard() throws Exception {
        String text = "Maize meal, rice and cooking oil are 20% off until Sunday";
        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Weekend specials").putExtra("message", text).putExtra("bigText", "Specials"));

        // The expected row joins title, message, imageUrl and bigText with "|". The empty third
        // slot shows that a missing image URL is stored as an empty string, because a null would
        // have been concatenated as "null".
        assertEquals("Weekend specials|" + text + "||Specials", waitForStoredRow());
        Notification shown = waitForNotifications(1).get(0);
        assertEquals("Weekend specials", shown.extras.getString(Notification.EXTRA_TITLE));
        // The big text shown is the message itself, not the "Specials" bigText extra.
        assertEquals(text, shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("marketing", shown.getChannelId());

        // Sending the content intent starts the dashboard. Building that activity from the
        // captured intent shows that it opens on the home tab.
        shown.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomerDashboardActivity.class.getName(), opened.getComponent().getClassName());
        CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class, opened).setup().get();
        assertEquals(R.id.navigation_home, ((BottomNavigationView) dashboard.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void aPictureGivesABigPictureAndAShortTextAPlainGeneralNotification() throws Exception {
        // A loopback HttpServer bound to port 0, so the system picks the port, answers every path
        // with an 8x8 PNG. The image download therefore needs no outside network.
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // The length passed equals the body size, so the exchange sends a fixed-length
            // response.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "New in store")
                    .putExtra("message", "Fresh bread").putExtra("imageUrl",
                            "http://127.0.0.1:" + images.getAddress().getPort() + "/bread.png"));
            Notification picture = waitForNotifications(1).get(0);
            assertEquals(Notification.BigPictureStyle.class.getName(), picture.extras.getString(Notification.EXTRA_TEMPLATE));
            assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
            assertEquals("marketing", picture.getChannelId());
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave it running
            // for the rest of the test.
            images.stop(0);
        }

        deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Order").putExtra("message", "On its way"));
        // Both notifications are still posted, so the test waits for two and picks the general one
        // by title instead of relying on their order.
        Notification general = waitForNotifications(2).stream()
                .filter(n -> "Order".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("On its way", general.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // No template extra means the plain style, unlike the BigText and BigPicture cases.
        assertNull(general.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("general", general.getChannelId());
    }

    @Test
    public void aNewTokenJoinsTheDeviceTopicsAndIsRegisteredOnlyWhenSignedIn() throws Exception {
        MalaichaPreferences prefs = new MalaichaPreferences(app);
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        assertEquals("token-1", prefs.getFcmToken());
        assertEquals("8.0.012", prefs.getFcmAppVersion());
        assertEquals(Build.VERSION.SDK_INT, prefs.getFcmAndroidVersion());
        // Without an access token, the token and version data are saved, but no registration
        // request reaches the server.
        assertFalse(host.console().contains("/SARB/v4/register/fcm"));

        // A real sign-in over HTTP gives a session the server knows, so the next token should be
        // registered.
        prefs.setAccessToken(signIn("27820000001", "12345"));
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));
        // The supplier answers null until the flag is set, because await returns only on a
        // non-null value.
        await("registration", () -> prefs.isFcmTokenRegistered() ? true : null);
        assertTrue(host.console().contains("POST /SARB/v4/register/fcm -> 200"));

        // A session the server does not know: it refuses the token, which stays unregistered.
        prefs.setAccessToken("unknown-session");
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-3"));
        // This waits on the console line rather than the flag, because the flag stays false on
        // refusal and could never end the wait.
        await("refusal", () -> host.console().contains("POST /SARB/v4/register/fcm -> 401") ? true : null);
        assertFalse(prefs.isFcmTokenRegistered());
    }

    private void deliver(Intent intent) {
        // handleIntent runs on the test thread. Idling the main looper afterwards runs whatever it
        // posted to the main thread.
        service.handleIntent(intent);
        ShadowLooper.idleMainLooper();
    }

    /** The login and OTP steps as the login screens call them; answers the session's access token. */
    private String signIn(String msisdn, String pin) throws Exception {
        // The device id comes from preferences so that both calls carry the same UDID.
        String udid = new MalaichaPreferences(app).getImei();
        post("SARB/v4/login", new JSONObject().put("username", msisdn).put("pin", pin).put("UDID", udid));
        // host.otp reads the code issued by the login just posted, so the two posts must run in
        // this order.
        return post("SARB/v4/verifyotp", new JSONObject().put("msisdn", msisdn).put("otp", host.otp(msisdn)).put("UDID", udid))
                .getJSONObject("data").getString("accessToken");
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(BuildConfig.SERVER_URL + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // Each call uses a new OkHttpClient, and try-with-resources closes the response after its
        // body is parsed as JSON.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** The first row of the notifications table, as title|contentText|imageUrl|bigText. */
    private String waitForStoredRow() throws Exception {
        return await("stored notification", () -> {
            // The database is queried directly through its open helper.
            try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT title, contentText, imageUrl, bigText FROM notifications")) {
                // Only the first row is read. A null result while the table is empty keeps await
                // polling.
                return c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) : null;
            }
        });
    }

    private List<Notification> waitForNotifications(int count) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        return await(count + " notifications", () -> {
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            // Returns the whole list once at least count notifications are posted, so callers can
            // index or search it.
            return posted.size() >= count ? posted : null;
        });
    }

    /** The value once it is there (not null), running the main looper meanwhile. */
    private static <T> T await(String what, Supplier<T> value) throws Exception {
        // Checks every 20 ms for up to 10 seconds. The sleep sits in the update clause, so the
        // first check runs at once.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null) return v;
        }
        // The timeout fails the test as an assertion that names what was awaited.
        throw new AssertionError("timed out waiting for " + what);
    }
}
