/*
 * Drives the call-me-back screen, PreCreateCustomerActivity, under Robolectric against the server
 * the StandInHost rule runs. Each test types a number and presses verify through send. It then
 * checks the outcome on screen (the thanks fragment, the inline error, or a warning bottom sheet)
 * together with what the server recorded in callBackRequests. One test points
 * BuildConfig.SERVER_URL at a small gateway that answers in plain text, to cover a reply that is
 * not JSON.
 */
package za.co.normelix.malaicha.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.R;
import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.newsplash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class CallMeBackTest {

    @Rule
    public final StandInHost host = new StandInHost();

    @Test
    public void fromThePreLoginScreenAValidNumberReachesTheThanksScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The pre-login button does not exist on the first frame, so the click waits until it
        // appears.
        waitFor("pre-login", () -> splash.findViewById(R.id.btn_please_call_me) != null);
        splash.findViewById(R.id.btn_please_call_me).performClick();
        // Robolectric records the started intent rather than launching the activity, so the screen
        // is built from that intent to keep its extras.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(PreCreateCustomerActivity.class.getName(), intent.getComponent().getClassName());
        PreCreateCustomerActivity screen = Robolectric.buildActivity(PreCreateCustomerActivity.class, intent).setup().get();

        send(screen, "0821234567");
        // The request completes asynchronously, so the test polls until the nav controller's
        // current destination is the thanks fragment.
        waitFor("thanks screen", () -> destination(screen) == R.id.thanksForRequestingFragment);

        assertEquals(screen.getString(R.string.callback_thanks),
                ((TextView) screen.findViewById(R.id.text_view_thanks)).getText().toString());
        // Exactly one request reached the server, carrying the typed number, a request value of
        // "236" and the app channel.
        assertEquals(1, host.server().callBackRequests().size());
        Map<String, Object> request = host.server().callBackRequests().get(0);
        assertEquals("0821234567", request.get("msisdn"));
        assertEquals("236", request.get("request"));
        assertEquals("malaicha_android_app", request.get("appChannel"));
    }

    @Test
    public void aShortNumberOrOneNotStartingWith0ShowsTheErrorAndSendsNothing() throws Exception {
        PreCreateCustomerActivity screen = Robolectric.buildActivity(PreCreateCustomerActivity.class).setup().get();
        // Nine digits, and ten digits not starting with 0, must both fail the screen's own check.
        for (String number : new String[]{"082123456", "8212345678"}) {
            send(screen, number);
            // The 200 ms pause and looper drain give any wrongly sent request time to reach the
            // server, so the empty-list check below would catch it.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();

            assertEquals(View.VISIBLE, screen.findViewById(R.id.textViewCellphoneError).getVisibility());
            assertFalse(screen.findViewById(R.id.btnVerifyCellphoneNumber).isEnabled());
            // The progress overlay stays GONE and the destination is unchanged, so no request was
            // started.
            assertEquals(View.GONE, screen.findViewById(R.id.shadow).getVisibility());
            assertEquals(R.id.callMeBackRequestFragment, destination(screen));
            assertTrue(host.server().callBackRequests().isEmpty());
        }
    }

    @Test
    public void aRefusedRequestShowsTheWarningSheetAndIsNotHeld() throws Exception {
        PreCreateCustomerActivity screen = Robolectric.buildActivity(PreCreateCustomerActivity.class).setup().get();
        // Eleven digits starting with 0 get past the screen's own check. The server refuses the
        // number, and its message appears in the sheet; the empty list shows a refused request is
        // not kept.
        send(screen, "08212345678");
        assertEquals("08212345678 is not a valid cellphone number.", sheetMessage());
        assertEquals(R.id.callMeBackRequestFragment, destination(screen));
        assertTrue(host.server().callBackRequests().isEmpty());
    }

    @Test
    public void aReplyThatIsNotJsonStillShowsTheWarningSheet() throws Exception {
        // a gateway in front of the server that answers in plain text
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 502 with a plain-text body, so the reply cannot be read as JSON.
        gateway.createContext("/", exchange -> {
            byte[] body = "Bad Gateway".getBytes();
            exchange.sendResponseHeaders(502, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        gateway.start();
        try {
            // SERVER_URL is overwritten before the activity is built so its requests go to the
            // gateway. The finally block stops the gateway even if an assertion fails.
            BuildConfig.SERVER_URL = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
            PreCreateCustomerActivity screen = Robolectric.buildActivity(PreCreateCustomerActivity.class).setup().get();
            send(screen, "0821234567");
            // The generic message is shown in place of a server message, and the overlay is hidden
            // again after the failure.
            assertEquals("Your request could not be processed.\nPlease try again later.", sheetMessage());
            assertEquals(View.GONE, screen.findViewById(R.id.shadow).getVisibility());
        } finally {
            gateway.stop(0);
        }
    }

    /**
     * Only sets the text and clicks. Any network work finishes later, so callers wait on its
     * effect.
     */
    private static void send(PreCreateCustomerActivity screen, String number) {
        ((EditText) screen.findViewById(R.id.editTextCellphoneNumber)).setText(number);
        screen.findViewById(R.id.btnVerifyCellphoneNumber).performClick();
    }

    private static String sheetMessage() throws Exception {
        // The wait is for the latest dialog to be a BottomSheetDialog, so an earlier dialog of
        // another type does not count.
        waitFor("warning sheet", () -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return ((TextView) sheet.findViewById(R.id.oderMessage)).getText().toString();
    }

    /**
     * Reads the current destination id of the nav host in pre_create_container, to show which step
     * the flow is on.
     */
    private static int destination(PreCreateCustomerActivity screen) {
        return Navigation.findNavController(screen, R.id.pre_create_container).getCurrentDestination().getId();
    }
}
