package za.co.normelix.malaicha.registerprimeuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.standin.ServerStandIn;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/** Prime from the Prime dialog of a signed-in customer's dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrimeUsersTest {

    private ServerStandIn server;
    private PrintStream console;
    private final ByteArrayOutputStream consoleCopy = new ByteArrayOutputStream();

    @Before
    public void startHost() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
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

    @After
    public void stopHost() {
        server.stop();
        System.setOut(console);
    }

    @Test
    public void aStandardCustomerOptsInAndIsPrimeFromTheNextSignIn() throws Exception {
        CustomerDashboardActivity dashboard = signIn("27820000001", "12345");
        PrimeUsersActivity prime = openPrime(dashboard);
        Button button = prime.findViewById(R.id.buttonConfirm);
        assertEquals("I want Prime", button.getText().toString());

        button.performClick();
        waitFor("success screen", () -> prime.findViewById(R.id.textViewDescription) != null);
        assertEquals("Welcome to Prime Thandiwe Moyo! Prime prices apply to your orders from your next sign-in.",
                ((TextView) prime.findViewById(R.id.textViewDescription)).getText().toString());

        CustomerDashboardActivity again = signIn("27820000001", "12345");
        assertTrue(new MalaichaPreferences(again).isPrimeGroup());
        PrimeUsersActivity primeAgain = openPrime(again);
        Button ok = primeAgain.findViewById(R.id.buttonConfirm);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        assertTrue(primeAgain.isFinishing());
    }

    @Test
    public void anExpiredSessionShowsTheSessionDialogAndLogsOut() throws Exception {
        CustomerDashboardActivity dashboard = signIn("27820000001", "12345");
        // The server restarts and forgets every session.
        server.stop();
        startServer();
        PrimeUsersActivity prime = openPrime(dashboard);

        prime.findViewById(R.id.buttonConfirm).performClick();
        waitFor("session dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        next(prime, LoginActivity.class);
        assertEquals("", new MalaichaPreferences(prime).getAccessToken());
    }

    private void startServer() throws Exception {
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Log in, OTP (from the stand-in's console) and, the first time, the terms, to the dashboard. */
    private CustomerDashboardActivity signIn(String msisdn, String pin) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int otpsBefore = otps(msisdn).size();
        ((EditText) login.findViewById(R.id.editMsisdn)).setText(msisdn);
        ((EditText) login.findViewById(R.id.editPIN)).setText(pin);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("OTP screen", () -> otps(msisdn).size() > otpsBefore && login.findViewById(R.id.pin_lock_view) != null);
        ViewGroup keypad = login.findViewById(R.id.pin_lock_view);
        for (char digit : otps(msisdn).get(otpsBefore).toCharArray()) {
            for (int i = 0; i < keypad.getChildCount(); i++) {
                Button key = (Button) keypad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        waitFor("terms or dashboard", () -> login.findViewById(R.id.btn_terms_and_conditions) != null
                || shadowOf(login).peekNextStartedActivity() != null);
        if (shadowOf(login).peekNextStartedActivity() == null) {
            login.findViewById(R.id.btn_terms_and_conditions).performClick();
        }
        return next(login, CustomerDashboardActivity.class);
    }

    private java.util.List<String> otps(String msisdn) {
        Matcher m = Pattern.compile("OTP for " + msisdn + ": (\\d+)").matcher(consoleCopy.toString());
        return m.results().map(r -> r.group(1)).toList();
    }

    /** The Prime dialog's "Find out more", then the Prime page as loaded. */
    private static PrimeUsersActivity openPrime(CustomerDashboardActivity dashboard) throws Exception {
        dashboard.showPrimeDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        PrimeUsersActivity prime = next(dashboard, PrimeUsersActivity.class);
        WebView page = prime.findViewById(R.id.webViewPrimeUsers);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return prime;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
