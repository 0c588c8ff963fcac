package za.co.normelix.malaicha.utilities;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.g0;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends g0<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (g()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // only deliver the value once, to whichever observer sees it first
        super.observe(owner, t -> {
            // Only the first callback after o() passes. Later callbacks, to this or any other
            // observer, are dropped until o() is called again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void o(T t) {
        // Set before the superclass call, so a delivery it triggers already finds pending true.
        pending.set(true);
        super.o(t);
    }
}
