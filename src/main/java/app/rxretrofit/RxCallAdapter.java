package app.rxretrofit;

import java.lang.reflect.Type;

import retrofit2.CallAdapter;

import u5.k_2;
import u5.p_2;

final class RxCallAdapter implements CallAdapter {
    private final Type responseType;
    private final p_2 scheduler;
    private final boolean isAsync;
    private final boolean isResult;
    private final boolean isBody;
    private final boolean isFlowable;
    private final boolean isSingle;
    private final boolean isMaybe;
    private final boolean isCompletable;

    RxCallAdapter(Type responseType, p_2 scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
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

    /**
     * The wrapping order matters. First async or sync, then Result or body, then the scheduler,
     * then the final conversion.
     */
    @Override
    public Object adapt(k7.a_2 call) {
        k_2 observable;
        if (this.isAsync) {
            observable = new CallEnqueueObservable(call);
        } else {
            observable = new CallExecuteObservable(call);
        }

        // isResult takes precedence over isBody. If neither is set, the raw Response is emitted.
        if (this.isResult) {
            observable = new ResultObservable(observable);
        } else if (this.isBody) {
            observable = new BodyObservable(observable);
        }

        // The scheduler is applied after wrapping, so it covers the Result and body steps too.
        if (this.scheduler != null) {
            observable = observable.s(this.scheduler);
        }

        // Only the first true flag among flowable, single, maybe and completable is used. Flowable
        // passes LATEST to t.
        if (this.isFlowable) {
            return observable.t(u5.a_2.LATEST);
        } else if (this.isSingle) {
            return observable.o();
        } else if (this.isMaybe) {
            return observable.n();
        } else {
            return this.isCompletable ? observable.k() : O5.a_2.m(observable);
        }
    }
}
