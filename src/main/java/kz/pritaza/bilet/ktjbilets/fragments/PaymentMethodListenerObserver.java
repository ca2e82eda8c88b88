package kz.pritaza.bilet.ktjbilets.fragments;

import lang.FunctionBase;

import androidx.lifecycle.Observer;

import callbacks.PaymentMethodListener;

import checks.FunctionDelegateHolder;
import checks.Intrinsics;

/**
 * Adapts a PaymentMethodListener to a LiveData Observer.
 */
final class PaymentMethodListenerObserver implements Observer, FunctionDelegateHolder {
    private final PaymentMethodListener listener;

    PaymentMethodListenerObserver(PaymentMethodListener listener) {
        this.listener = listener;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.listener;
    }

    /**
     * Two holders are equal when their delegates are equal. LiveData therefore treats wrappers of
     * the same listener as one observer.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionDelegateHolder ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Must agree with equals, so the hash comes only from the delegate. A null listener throws
        // here.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        this.listener.invoke(p1);
    }
}
