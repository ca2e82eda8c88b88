package app.rxretrofit;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

import u5.k_2;
import u5.o_2;

/**
 * Turns a stream of Response into its bodies. Responses where e() is false end the stream with an
 * HttpException.
 */
final class BodyObservable extends k_2 {
    private final k_2 upstream;

    BodyObservable(k_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void r(o_2 observer) {
        this.upstream.a(new BodyObservable.BodyObserver(observer));
    }

    private static class BodyObserver implements o_2 {
        private final o_2 downstream;
        private boolean terminated;

        BodyObserver(o_2 observer) {
            this.downstream = observer;
        }

        public void onResponse(Response response) {
            if (response.e()) {
                this.downstream.e(response.a());
            } else {
                // Unsuccessful responses are delivered as an HttpException
                this.terminated = true;
                Throwable t = new HttpException(response);

                try {
                    this.downstream.onError(t);
                } catch (Throwable inner) {
                    // If downstream onError throws, both errors go to O5.a_2.o together in a
                    // CompositeException.
                    y5.a_2.b(inner);
                    O5.a_2.o(new CompositeException(new Throwable[]{t, inner}));
                }
            }

        }

        @Override
        public void b() {
            if (!this.terminated) {
                this.downstream.b();
            }

        }

        @Override
        public void d(x5.c_2 disposable) {
            this.downstream.d(disposable);
        }

        @Override
        public void e(Object value) {
            this.onResponse((Response) value);
        }

        @Override
        public void onError(Throwable throwable) {
            // An error that arrives after this observer has already ended the stream is wrapped in
            // an AssertionError and sent to O5.a_2.o.
            if (!this.terminated) {
                this.downstream.onError(throwable);
            } else {
                AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(throwable);
                O5.a_2.o(assertionError);
            }

        }
    }
}
