/*
 * Points the app's server URL at a local server that answers every call with 401, then checks
 * which calls turn that answer into the logout broadcast: the OTP verification does not, the
 * health check does.
 */
package za.co.normelix.malaicha.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.normelix.malaicha.BuildConfig;
import za.co.normelix.malaicha.db.model.network.OTPVerifyRequest;
import za.co.normelix.malaicha.network.ApiGateway;

@RunWith(RobolectricTestRunner.class)
public class LogoutInterceptorTest {

    /** A server whose session has expired: it answers every call with 401. */
    private HttpServer expired;

    @Before
    public void startServer() throws Exception {
        // Loopback on port 0 gives a free port, which is read back below to build SERVER_URL.
        expired = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        expired.createContext("/", exchange -> {
            // A response length of -1 sends the status with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        expired.start();
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + expired.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        expired.stop(0);
    }

    @Test
    public void anUnauthorizedAnswerBroadcastsTheLogoutExceptForOtpVerification() throws Exception {
        assertEquals(401, ApiGateway.getMalaichaWso2TokenV2().verifyOtp(new OTPVerifyRequest()).execute().code());
        // The count is cumulative over the test, so 0 here and 1 after the health check show that
        // the one broadcast came from the second call.
        assertEquals(0, logoutBroadcasts());

        assertEquals(401, ApiGateway.requestHeartBeat().checkHealth().execute().code());
        assertEquals(1, logoutBroadcasts());
    }

    /**
     * Counts the broadcasts the application has sent with the action logoutBroadcast, as
     * Robolectric records them.
     */
    private static long logoutBroadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).filter("logoutBroadcast"::equals).count();
    }
}
