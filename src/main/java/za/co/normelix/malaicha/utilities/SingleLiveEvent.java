package za.co.normelix.malaicha.utilities;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // only deliver the value once, to whichever observer sees it first
        super.observe(owner, t -> {
            // Only the first callback after setValue() passes. Later callbacks, to this or any
            // other observer, are dropped until setValue() is called again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Set before the superclass call, so a delivery it triggers already finds pending true.
        pending.set(true);
        super.setValue(t);
    }
}
