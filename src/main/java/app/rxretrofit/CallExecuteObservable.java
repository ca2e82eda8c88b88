package app.rxretrofit;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

import u5.k_2;
import u5.o_2;

final class CallExecuteObservable extends k_2 {
    private final k7.a_2 originalCall;

    CallExecuteObservable(k7.a_2 originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void r(o_2 observer) {
        // Runs the call on the subscribing thread, using a fresh clone for each subscription.
        k7.a_2 call = this.originalCall.clone();
        CallExecuteObservable.CallDisposable disposable = new CallExecuteObservable.CallDisposable(call);
        observer.d(disposable);
        if (!disposable.h()) {
            boolean terminated = false;

            try {
                Response response = call.f();
                // Disposal is checked again after the call and after delivery, so a dispose in
                // between stops any further events.
                if (!disposable.h()) {
                    observer.e(response);
                }

                if (!disposable.h()) {
                    terminated = true;
                    observer.b();
                }
            } catch (Throwable error) {
                y5.a_2.b(error);
                // terminated is true only once b() has been reached, so an exception thrown by b()
                // is not passed to onError.
                if (terminated) {
                    O5.a_2.o(error);
                } else if (!disposable.h()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        y5.a_2.b(inner);
                        O5.a_2.o(new CompositeException(new Throwable[]{error, inner}));
                    }
                }
            }

        }
    }

    private static final class CallDisposable implements x5.c_2 {
        private final k7.a_2 call;
        private volatile boolean disposed;

        CallDisposable(k7.a_2 call) {
            this.call = call;
        }

        @Override
        public void c() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean h() {
            return this.disposed;
        }
    }
}
