package app.rxretrofit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.Response;
import retrofit2.HttpException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Turns a stream of Response into its bodies. Responses where isSuccessful() is false end the stream with an
 * HttpException.
 */
final class BodyObservable extends Observable {
    private final Observable upstream;

    BodyObservable(Observable upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.upstream.subscribe(new BodyObservable.BodyObserver(observer));
    }

    private static class BodyObserver implements Observer {
        private final Observer downstream;
        private boolean terminated;

        BodyObserver(Observer observer) {
            this.downstream = observer;
        }

        public void onResponse(Response response) {
            if (response.isSuccessful()) {
                this.downstream.onNext(response.body());
            } else {
                // Unsuccessful responses are delivered as an HttpException
                this.terminated = true;
                Throwable t = new HttpException(response);

                try {
                    this.downstream.onError(t);
                } catch (Throwable inner) {
                    // If downstream onError throws, both errors go to RxJavaPlugins.onError together in a
                    // CompositeException.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }
            }

        }

        @Override
        public void onComplete() {
            if (!this.terminated) {
                this.downstream.onComplete();
            }

        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Object value) {
            this.onResponse((Response) value);
        }

        @Override
        public void onError(Throwable throwable) {
            // An error that arrives after this observer has already ended the stream is wrapped in
            // an AssertionError and sent to RxJavaPlugins.onError.
            if (!this.terminated) {
                this.downstream.onError(throwable);
            } else {
                AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                assertionError.initCause(throwable);
                RxJavaPlugins.onError(assertionError);
            }

        }
    }
}
