/*
 * Tests sign-in end to end: from the splash screen through the login form, the OTP keypad and the
 * terms screen into the dashboard. It also covers the login and OTP error messages and the
 * session-expired dialog. OTPs are read from the host's console text and typed on the pin lock
 * view. The last test points one API instance at a local HTTP server that answers 401 to every
 * request.
 */
package za.co.normelix.malaicha.newsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static za.co.normelix.malaicha.StandInHost.destination;
import static za.co.normelix.malaicha.StandInHost.logIn;
import static za.co.normelix.malaicha.StandInHost.next;
import static za.co.normelix.malaicha.StandInHost.press;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.network.ApiGateway;
import za.co.normelix.malaicha.network.api.HealthSyncApi;
import za.co.normelix.malaicha.newhome.CustomerDashboardActivity;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void fromTheLauncherToTheDashboardForASeedUser() throws Exception {
        // a phone's device id (Robolectric has none): the log-in and the OTP check both send it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("pre-login", () -> splash.findViewById(R.id.btn_login) != null);
        // next(splash, LoginActivity.class) takes the activity that the login button started.
        splash.findViewById(R.id.btn_login).performClick();
        LoginActivity login = next(splash, LoginActivity.class);

        logIn(login, "27820000001", "12345");
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
        // The OTP is captured as every digit after the seed number and pressed on the pin lock
        // view.
        Matcher otp = Pattern.compile("OTP for 27820000001: (\\d+)").matcher(host.console());
        assertTrue(otp.find());
        press(login.findViewById(R.id.pin_lock_view), otp.group(1));

        waitFor("terms screen", () -> destination(login) == R.id.tsAndCsFragment);
        login.findViewById(R.id.btn_terms_and_conditions).performClick();
        CustomerDashboardActivity dashboard = next(login, CustomerDashboardActivity.class);

        // Accepting the terms is stored in preferences, and the dashboard opens with its home tab
        // selected.
        assertTrue(new MalaichaPreferences(dashboard).hasCustomerAcceptedTnC());
        assertEquals(R.id.navigation_home,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) dashboard.findViewById(R.id.nav_view))
                        .getSelectedItemId());
    }

    @Test
    public void aWrongPinKeepsTheUserOnTheLoginScreenWithItsMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView message = login.findViewById(R.id.txt_incorrect_pin_msg);

        logIn(login, "27820000001", "99999");
        // A wrong PIN leaves the user on loginFragment and makes the message view visible.
        waitFor("message", () -> message.getVisibility() == View.VISIBLE);

        assertEquals("Register for a Sample Wallet Account to use shop.example", message.getText().toString());
        assertEquals(R.id.loginFragment, destination(login));
    }

    @Test
    public void anEmptyFieldOrAWrongOtpShowsItsMessageAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty PIN is refused without a wait, because its message is already set right after
        // the tap.
        logIn(login, "27820000001", "");
        TextView pinMessage = login.findViewById(R.id.txt_incorrect_pin_msg);
        assertEquals("Please enter your PIN.", pinMessage.getText().toString());

        logIn(login, "27820000001", "12345");
        waitFor("OTP screen", () -> destination(login) == R.id.verifyOtpFragment);
        Matcher otp = Pattern.compile("OTP for 27820000001: (\\d+)").matcher(host.console());
        assertTrue(otp.find());
        // The typed code always differs from the real OTP: it is "000000" unless that is the real
        // code, and "111111" then.
        press(login.findViewById(R.id.pin_lock_view), otp.group(1).equals("000000") ? "111111" : "000000");
        TextView otpMessage = login.findViewById(R.id.txt_incorrect_pin_msg);
        waitFor("message", () -> otpMessage.getVisibility() == View.VISIBLE);

        assertEquals("Incorrect OTP. Please try again.", otpMessage.getText().toString());
        assertEquals(R.id.verifyOtpFragment, destination(login));
    }

    @Test
    public void anUnauthorizedAnswerReturnsToLogin() throws Exception {
        // Port 0 lets the system pick a free loopback port; the handler answers 401 with no body
        // (length -1) and closes the exchange.
        HttpServer expired = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        expired.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        try {
            // The dashboard is started first because it is where the session-expired dialog is
            // checked and where the move back to login starts.
            CustomerDashboardActivity dashboard = Robolectric.buildActivity(CustomerDashboardActivity.class).setup().get();
            String standIn = BuildConfig.SERVER_URL;
            // SERVER_URL points at the local server only while requestHeartBeat builds its API, so
            // that instance keeps the local address after the saved value is restored.
            BuildConfig.SERVER_URL = "http://127.0.0.1:" + expired.getAddress().getPort() + "/";
            HealthSyncApi expiring = ApiGateway.requestHeartBeat();
            BuildConfig.SERVER_URL = standIn; // only this call meets the expired session
            expiring.checkHealth().execute();
            waitFor("session expired dialog", () -> ShadowDialog.getLatestDialog() != null);

            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The positive button leads back to LoginActivity.
            next(dashboard, LoginActivity.class);
        } finally {
            // Stopping with no delay in finally releases the port even when an assertion fails.
            expired.stop(0);
        }
    }
}
