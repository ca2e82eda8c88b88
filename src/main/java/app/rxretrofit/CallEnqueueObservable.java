package app.rxretrofit;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

import u5.k_2;
import u5.o_2;

final class CallEnqueueObservable extends k_2 {
    private final k7.a_2 call;

    CallEnqueueObservable(k7.a_2 call) {
        this.call = call;
    }

    @Override
    protected void r(o_2 observer) {
        // Each subscription clones the call, so the observable can be subscribed to more than
        // once.
        k7.a_2 call = this.call.clone();
        CallEnqueueObservable.CallCallback callback = new CallEnqueueObservable.CallCallback(call, observer);
        // The callback is handed to the observer before enqueueing, so a dispose made inside d()
        // stops the call from being enqueued.
        observer.d(callback);
        if (!callback.h()) {
            call.o(callback);
        }

    }

    private static final class CallCallback implements x5.c_2, k7.b_2 {
        private final k7.a_2 call;
        private final o_2 observer;
        /**
         * Volatile because disposal and the callbacks can run on different threads.
         */
        private volatile boolean disposed;
        boolean emitted = false;

        CallCallback(k7.a_2 call, o_2 observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void a(k7.a_2 call, Throwable t) {
            // A failure on a call for which l() is true is not reported to the observer.
            if (!call.l()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    y5.a_2.b(inner);
                    O5.a_2.o(new CompositeException(new Throwable[]{t, inner}));
                }

            }
        }

        @Override
        public void b(k7.a_2 call, Response response) {
            if (!this.disposed) {
                try {
                    this.observer.e(response);
                    if (!this.disposed) {
                        // emitted is set before b(). If b() throws, the error then goes to
                        // O5.a_2.o instead of a second terminal onError.
                        this.emitted = true;
                        this.observer.b();
                    }
                } catch (Throwable error) {
                    y5.a_2.b(error);
                    // After completion the error can only go to the global handler
                    if (this.emitted) {
                        O5.a_2.o(error);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(error);
                        } catch (Throwable inner) {
                            y5.a_2.b(inner);
                            O5.a_2.o(new CompositeException(new Throwable[]{error, inner}));
                        }
                    }
                }

            }
        }

        @Override
        public void c() {
            // disposed is set before cancel, so callbacks caused by the cancel find it already
            // true.
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean h() {
            return this.disposed;
        }
    }
}
