package za.co.normelix.malaicha;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import za.co.normelix.malaicha.newsplash.SplashActivity;
import za.co.normelix.malaicha.standin.ServerStandIn;

/**
 * The README's start: plays the Android host's part in Robolectric. It starts the server stand-in,
 * launches the launcher activity and prints the texts its first screen shows. Run alone:
 * mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        ServerStandIn server = ServerStandIn.start(0);
        BuildConfig.SERVER_URL = "http://127.0.0.1:" + server.port() + "/";
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            long deadline = System.currentTimeMillis() + 10_000;
            while (splash.findViewById(R.id.btn_login) == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            System.out.println("The screen shows:");
            print(splash.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the views depth-first in child order; an invisible view is skipped together with its
     * whole subtree, and empty texts are left out.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
