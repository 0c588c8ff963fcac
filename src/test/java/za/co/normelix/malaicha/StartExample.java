package za.co.normelix.malaicha;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: plays the Android host's part in Robolectric, starts the application and prints what it
 * shows. Run alone: mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Started " + application.getClass().getName() + ": "
                + application.getString(application.getApplicationInfo().labelRes));
    }
}
