/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer, passing
 * each changed value straight to the function and dropping its Unit result. Equality and hash code
 * come from the wrapped function, so two wrappers around the same function count as the same
 * observer.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData observer.
 */
final class LiveDataObserver implements Observer<Object>, FunctionAdapter {
    private final Function1<Object, Unit> function;

    LiveDataObserver(Function1<Object, Unit> function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        // Any Observer that is also a FunctionAdapter can match, not only this class, and the
        // delegates are compared with null-safe equality.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
