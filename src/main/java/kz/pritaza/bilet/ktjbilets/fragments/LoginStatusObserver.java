/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and forwards each changed value
 * to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LoginStatusObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LoginStatusObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is ignored, so callers just return Unit.
        function.invoke(value);
    }
}
