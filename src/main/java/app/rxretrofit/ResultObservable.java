/*
 * Wraps each upstream Response in a Result and turns an upstream error into a Result item followed
 * by completion, so the original error never reaches downstream onError. Subscribe, next and
 * complete signals pass straight through; only the error path changes.
 */
package app.rxretrofit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class ResultObservable extends Observable {
    private final Observable upstream;

    ResultObservable(Observable upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.upstream.subscribe(new ResultObservable.ResultObserver(observer));
    }

    private static class ResultObserver implements Observer {
        private final Observer downstream;

        ResultObserver(Observer observer) {
            this.downstream = observer;
        }

        public void onResponse(Response response) {
            // Result.ofResponse throws NullPointerException for a null response, and that
            // exception propagates out of onNext to the upstream.
            this.downstream.onNext(Result.ofResponse(response));
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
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
            // Errors are wrapped in a Result and followed by completion
            try {
                this.downstream.onNext(Result.ofError(throwable));
            } catch (Throwable deliveryError) {
                // Only if delivering the Result throws is that delivery error passed to onError.
                // The return skips onComplete().
                try {
                    this.downstream.onError(deliveryError);
                } catch (Throwable inner) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of
                    // reporting them.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{deliveryError, inner}));
                }

                return;
            }

            // Completion follows the error item, so for a failed call the downstream sees exactly
            // one Result and then onComplete.
            this.downstream.onComplete();
        }
    }
}
