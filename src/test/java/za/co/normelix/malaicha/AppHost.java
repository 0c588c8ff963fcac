package za.co.normelix.malaicha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.standin.ServerStandIn;

/**
 * The Android host's part for a test that drives the app's screens (a JUnit rule): Firebase's
 * start-up (which Robolectric skips), a fresh view model factory, the server stand-in on a free
 * port, and a copy of the console, where the stand-in prints the OTPs it sends.
 */
public final class AppHost extends ExternalResource {

    private ServerStandIn server;
    private PrintStream console;
    private final ByteArrayOutputStream consoleCopy = new ByteArrayOutputStream();

    @Override
    protected void before() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // lifecycle keeps the first application it saw in a static factory; each test has its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                consoleCopy.write(b);
                console.write(b);
            }
        }, true));
        startServer();
    }

    @Override
    protected void after() {
        server.stop();
        System.setOut(console);
    }

    private void startServer() throws Exception {
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** A new stand-in in place of the running one, which it forgets (sessions, OTPs...). */
    public void restartServer() throws Exception {
        server.stop();
        startServer();
    }

    /** What has been printed so far. */
    public String console() {
        return consoleCopy.toString();
    }

    /** Taps the digits on a PIN pad. */
    public static void press(ViewGroup keypad, String digits) {
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                Button key = (Button) keypad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for from to start screen, and starts it as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
