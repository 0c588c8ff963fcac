package za.co.normelix.malaicha.newsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import za.co.normelix.malaicha.network.ApiGateway;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.standin.ServerStandIn;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private ServerStandIn server;
    private PrintStream console;
    private final ByteArrayOutputStream consoleCopy = new ByteArrayOutputStream();

    @Before
    public void startHost() throws Exception {
        // The host's part that Robolectric skips: Firebase's start-up provider.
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
        server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopHost() {
        server.stop();
        System.setOut(console);
    }

    @Test
    public void fromTheLauncherToTheDashboardForASeedUser() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("pre-login", () -> splash.findViewById(R.id.btn_login) != null);
        splash.findViewById(R.id.btn_login).performClick();
        LoginActivity login = next(splash, LoginActivity.class);

        signIn(login, "27820000001", "12345");
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
        Matcher otp = Pattern.compile("OTP for 27820000001: (\\d+)").matcher(consoleCopy.toString());
        assertTrue(otp.find());
        press(login.findViewById(R.id.pin_lock_view), otp.group(1));

        waitFor("terms screen", () -> destination(login) == R.id.tsAndCsFragment);
        login.findViewById(R.id.btn_terms_and_conditions).performClick();
        CustomerDashboardActivity dashboard = next(login, CustomerDashboardActivity.class);

        assertTrue(new MalaichaPreferences(dashboard).hasCustomerAcceptedTnC());
        assertEquals(R.id.navigation_home,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) dashboard.findViewById(R.id.nav_view))
                        .getSelectedItemId());
    }

    @Test
    public void aWrongPinKeepsTheUserOnTheLoginScreenWithItsMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView message = login.findViewById(R.id.txt_incorrect_pin_msg);

        signIn(login, "27820000001", "99999");
        waitFor("message", () -> message.getVisibility() == View.VISIBLE);

        assertEquals("Register for a Sample Wallet Account to use shop.example", message.getText().toString());
        assertEquals(R.id.loginFragment, destination(login));
    }

    @Test
    public void anEmptyFieldOrAWrongOtpShowsItsMessageAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(login, "27820000001", "");
        TextView pinMessage = login.findViewById(R.id.txt_incorrect_pin_msg);
        assertEquals("Please enter your PIN.", pinMessage.getText().toString());

        signIn(login, "27820000001", "12345");
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
        Matcher otp = Pattern.compile("OTP for 27820000001: (\\d+)").matcher(consoleCopy.toString());
        assertTrue(otp.find());
        press(login.findViewById(R.id.pin_lock_view), otp.group(1).equals("000000") ? "111111" : "000000");
        TextView otpMessage = login.findViewById(R.id.txt_incorrect_pin_msg);
        waitFor("message", () -> otpMessage.getVisibility() == View.VISIBLE);

        assertEquals("Incorrect OTP. Please try again.", otpMessage.getText().toString());
        assertEquals(R.id.verifyOtpFragment, destination(login));
    }

    @Test
    public void anUnauthorizedAnswerReturnsToLogin() throws Exception {
        HttpServer expired = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        expired.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        try {
            CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class).setup().get();
            BuildConfig.SERVER_URL = "http://127.0.0.1:" + expired.getAddress().getPort() + "/";
            ApiGateway.requestHeartBeat().checkHealth().execute();
            waitFor("session expired dialog", () -> ShadowDialog.getLatestDialog() != null);

            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            next(dashboard, LoginActivity.class);
        } finally {
            expired.stop(0);
        }
    }

    public static void signIn(LoginActivity login, String msisdn, String pin) {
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

    private static int destination(LoginActivity login) {
        NavHostFragment host = (NavHostFragment) login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        waitFor(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
