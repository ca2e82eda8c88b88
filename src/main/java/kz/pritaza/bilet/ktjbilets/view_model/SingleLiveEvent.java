/*
 * A MutableLiveData whose values are not redelivered when an observer subscribes again, for
 * example after a configuration change, because delivery depends on a pending flag rather than on
 * the stored value.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * One flag is shared by all observers: with two registered, only the first wrapper to run
     * receives a value, since compareAndSet clears the flag.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    // each value set is delivered to the observer only once
    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Emits a null value to the observer.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
