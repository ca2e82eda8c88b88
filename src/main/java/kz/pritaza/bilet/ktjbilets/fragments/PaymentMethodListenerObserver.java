/*
 * Wraps a Kotlin one-argument function as a LiveData Observer: onChanged passes each value
 * straight to the function, and equality and hashing both follow that function.
 */
package kz.pritaza.bilet.ktjbilets.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PaymentMethodListenerObserver implements Observer, FunctionAdapter {
    private final Function1 listener;

    PaymentMethodListenerObserver(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter whose
        // delegate equals this one's; any other object, null included, gives false.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        this.listener.invoke(p1);
    }
}
