package za.co.normelix.malaicha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.core.AppUtils;
import za.co.normelix.malaicha.db.repository.VerifyOtpRepository;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.standin.ServerStandIn;

/**
 * The Android host's part in the app's Robolectric tests, as a rule: Firebase's start-up (which
 * Robolectric skips), a fresh view model factory, the server stand-in on a free port (with
 * BuildConfig.SERVER_URL pointed at it) and a copy of the console, where the stand-in prints the
 * OTPs it sends. Also the steps the tests share: signing in, pressing keys, following screens.
 */
public class StandInHost extends ExternalResource {

    private ServerStandIn server;
    private PrintStream console;
    private final ByteArrayOutputStream consoleCopy = new ByteArrayOutputStream();

    @Override
    protected void before() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // lifecycle keeps the first application it saw in a static factory; each test has its own
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        // the app's own process-wide state: the OTP repository and the one error dialog
        forget(VerifyOtpRepository.class, "instance");
        forget(AppUtils.class, "errorDialog");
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

    private void startServer() throws Exception {
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The running stand-in, whose state a test may read. */
    public ServerStandIn server() {
        return server;
    }

    /** A new stand-in in place of the running one, which it forgets (sessions, OTPs...). */
    public void restartServer() throws Exception {
        server.stop();
        startServer();
    }

    @Override
    protected void after() {
        server.stop();
        System.setOut(console);
    }

    private static void forget(Class<?> owner, String staticField) throws Exception {
        Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** What has been printed on the console so far. */
    public String console() {
        return consoleCopy.toString();
    }

    /** The last OTP the stand-in printed for msisdn. */
    public String otp(String msisdn) {
        Matcher otp = Pattern.compile("OTP for " + msisdn + ": (\\d+)").matcher(console());
        String last = null;
        while (otp.find()) last = otp.group(1);
        assertTrue("no OTP for " + msisdn, last != null);
        return last;
    }

    /** From the log-in screen: the shopping country, PIN, the OTP the stand-in sent, the terms, then the dashboard. */
    public CustomerDashboardActivity signInToDashboard(LoginActivity login, String msisdn, String pin) throws Exception {
        chooseCountry(login, "Zimbabwe");
        logIn(login, msisdn, pin);
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
        press(login.findViewById(R.id.pin_lock_view), otp(msisdn));
        waitFor("terms screen", () -> destination(login) == R.id.tsAndCsFragment);
        login.findViewById(R.id.btn_terms_and_conditions).performClick();
        return next(login, CustomerDashboardActivity.class);
    }

    /** On the log-in screen, chooses the shopping country by name through the menu's country picker. */
    public static void chooseCountry(LoginActivity login, String name) throws Exception {
        shadowOf(login).clickMenuItem(R.id.action_country_picker);
        waitFor(name, () -> find(login.getWindow().getDecorView(), name) != null);
        click(login.getWindow().getDecorView(), name);
        login.findViewById(R.id.country_pck_btn_next).performClick();
        waitFor("log in screen", () -> login.findViewById(R.id.editMsisdn) != null);
    }

    /** Clicks the view showing text inside root, or the nearest of its parents that takes clicks. */
    public static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view showing text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static void logIn(LoginActivity login, String msisdn, String pin) {
        ((EditText) login.findViewById(R.id.editMsisdn)).setText(msisdn);
        ((EditText) login.findViewById(R.id.editPIN)).setText(pin);
        login.findViewById(R.id.btn_login).performClick();
    }

    public static void press(ViewGroup keypad, String digits) {
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                Button key = (Button) keypad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The current destination of an activity's nav_host_fragment. */
    public static int destination(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Waits for from to start screen, then starts it with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper (and waits for the stand-in's answers) until condition holds, for 10 s at most. */
    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
