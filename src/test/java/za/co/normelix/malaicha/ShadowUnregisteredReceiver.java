package za.co.normelix.malaicha;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;

/**
 * Android drops a queued broadcast for a receiver that has been unregistered by then; Robolectric
 * delivers it anyway. BaseActivity's receiver unregisters itself on the first logout broadcast,
 * so a second queued one would reach it after that. This shadow (robolectric.properties) drops it
 * as Android does. The app declares no receiver in its manifest, so every receiver is a
 * registered one.
 */
@Implements(BroadcastReceiver.class)
public class ShadowUnregisteredReceiver extends ShadowBroadcastReceiver {

    @RealObject
    private BroadcastReceiver real;

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        boolean registered = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == real);
        if (registered) super.onReceive(context, intent, abort);
    }
}
