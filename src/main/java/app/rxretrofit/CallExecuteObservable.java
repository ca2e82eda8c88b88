/*
 * Turns a Retrofit call into an Observable that runs the call synchronously on the subscribing
 * thread, emits its single Response and then completes. Each subscription clones the call, so the
 * Observable can be subscribed more than once, and the CallDisposable handed to onSubscribe
 * cancels that clone. Disposal is checked before executing, before onNext and before onComplete,
 * so a disposed subscriber receives no further signals.
 */
package app.rxretrofit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Call;
import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class CallExecuteObservable extends Observable {
    private final Call originalCall;

    CallExecuteObservable(Call originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Call call = this.originalCall.clone();
        CallExecuteObservable.CallDisposable disposable = new CallExecuteObservable.CallDisposable(call);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            boolean terminated = false;

            try {
                // execute() blocks until the response arrives. HTTP error codes still come back as
                // a Response, while I/O failures throw and reach the catch.
                Response response = call.execute();
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                }

                if (!disposable.isDisposed()) {
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // terminated is true only once onComplete() has been reached, so an exception thrown by onComplete()
                // is not passed to onError.
                if (terminated) {
                    RxJavaPlugins.onError(error);
                } else if (!disposable.isDisposed()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                    }
                }
            }

        }
    }

    private static final class CallDisposable implements Disposable {
        private final Call call;
        /**
         * This is volatile because dispose can be called from another thread while execute() is
         * blocking.
         */
        private volatile boolean disposed;

        CallDisposable(Call call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // Cancelling makes a blocking execute() throw. The catch then finds the disposable
            // disposed and drops that error.
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
