/*
 * Builds the reactive return value for a Retrofit call from flags fixed at construction. adapt
 * picks an enqueueing or an executing source, and may wrap it to emit Result or body values. It
 * may also subscribe on a scheduler, then converts the Observable to the requested reactive type.
 */
package app.rxretrofit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.Call;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

final class RxCallAdapter implements CallAdapter {
    private final Type responseType;
    private final Scheduler scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isFlowable;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    RxCallAdapter(Type responseType, Scheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call call) {
        Observable observable;
        if (this.isAsync) {
            observable = new CallEnqueueObservable(call);
        } else {
            observable = new CallExecuteObservable(call);
        }

        // isResult is checked first, so when both isResult and isBody are true the Result wrapper
        // is used. With neither set, raw Response objects are emitted.
        if (this.isResult) {
            observable = new ResultObservable(observable);
        } else if (this.isBody) {
            observable = new BodyObservable(observable);
        }

        // A null scheduler leaves subscription on the caller's thread, which for the executing
        // source is where the call blocks.
        if (this.scheduler != null) {
            observable = observable.subscribeOn(this.scheduler);
        }

        // Only the first true flag among flowable, single, maybe and completable is used. Flowable
        // passes LATEST to toFlowable.
        if (this.isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        } else if (this.isSingle) {
            // singleOrError fails with NoSuchElementException if no item arrives, while
            // singleElement below completes empty instead.
            return observable.singleOrError();
        } else if (this.isMaybe) {
            return observable.singleElement();
        } else {
            // With no type flag set, the Observable itself is returned after passing through the
            // RxJavaPlugins.onAssembly hooks.
            return this.isCompletable ? observable.ignoreElements() : RxJavaPlugins.onAssembly(observable);
        }
    }
}
