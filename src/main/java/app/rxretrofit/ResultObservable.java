package app.rxretrofit;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

import u5.k_2;
import u5.o_2;

final class ResultObservable extends k_2 {
    private final k_2 upstream;

    ResultObservable(k_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void r(o_2 observer) {
        this.upstream.a(new ResultObservable.ResultObserver(observer));
    }

    /**
     * Wraps every Response, successful or not, in a Result.
     */
    private static class ResultObserver implements o_2 {
        private final o_2 downstream;

        ResultObserver(o_2 observer) {
            this.downstream = observer;
        }

        public void onResponse(Response response) {
            this.downstream.e(Result.ofResponse(response));
        }

        @Override
        public void b() {
            this.downstream.b();
        }

        @Override
        public void d(x5.c_2 disposable) {
            this.downstream.d(disposable);
        }

        @Override
        public void e(Object value) {
            this.onResponse((Response) value);
        }

        /**
         * The upstream error is turned into a Result item followed by completion, so downstream
         * never sees this error as onError.
         */
        @Override
        public void onError(Throwable throwable) {
            // Errors are wrapped in a Result and followed by completion
            try {
                this.downstream.e(Result.ofError(throwable));
            } catch (Throwable deliveryError) {
                // Only if delivering the Result throws is that delivery error passed to onError.
                // The return skips b().
                try {
                    this.downstream.onError(deliveryError);
                } catch (Throwable inner) {
                    y5.a_2.b(inner);
                    O5.a_2.o(new CompositeException(new Throwable[]{deliveryError, inner}));
                }

                return;
            }

            this.downstream.b();
        }
    }
}
