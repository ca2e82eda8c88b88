package kz.pritaza.bilet.ktjbilets.fragments;

import R5.e_2;

import androidx.lifecycle.Observer;

import d6.l_2;

import e6.n_2;
import e6.t;

/**
 * Adapts a function to a LiveData Observer.
 */
final class LoginStatusObserver implements Observer, n_2 {
    private final l_2 function;

    LoginStatusObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final e_2 getFunctionDelegate() {
        return function;
    }

    /**
     * equals and hashCode look only at the wrapped function, not at the wrapper instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof n_2) {
            return t.a(getFunctionDelegate(), ((n_2) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Each value is passed unchanged to the wrapped function.
        function.k(value);
    }
}
