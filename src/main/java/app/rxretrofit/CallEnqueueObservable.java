package app.rxretrofit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.rxjava3.exceptions.CompositeException;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class CallEnqueueObservable extends Observable {
    private final Call call;

    CallEnqueueObservable(Call call) {
        this.call = call;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Each subscription clones the call, so the observable can be subscribed to more than
        // once.
        Call call = this.call.clone();
        CallEnqueueObservable.CallCallback callback = new CallEnqueueObservable.CallCallback(call, observer);
        // The callback is handed to the observer before enqueueing, so a dispose made inside onSubscribe()
        // stops the call from being enqueued.
        observer.onSubscribe(callback);
        if (!callback.isDisposed()) {
            call.enqueue(callback);
        }

    }

    private static final class CallCallback implements Disposable, Callback {
        private final Call call;
        private final Observer observer;
        /**
         * Volatile because disposal and the callbacks can run on different threads.
         */
        private volatile boolean disposed;
        boolean emitted = false;

        CallCallback(Call call, Observer observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            // A failure on a call for which isCanceled() is true is not reported to the observer.
            if (!call.isCanceled()) {
                try {
                    this.observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(new Throwable[]{t, inner}));
                }

            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!this.disposed) {
                try {
                    this.observer.onNext(response);
                    if (!this.disposed) {
                        // emitted is set before onComplete(). If onComplete() throws, the error then goes to
                        // RxJavaPlugins.onError instead of a second terminal onError.
                        this.emitted = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    // After completion the error can only go to the global handler
                    if (this.emitted) {
                        RxJavaPlugins.onError(error);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(error);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(new Throwable[]{error, inner}));
                        }
                    }
                }

            }
        }

        @Override
        public void dispose() {
            // disposed is set before cancel, so callbacks caused by the cancel find it already
            // true.
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
